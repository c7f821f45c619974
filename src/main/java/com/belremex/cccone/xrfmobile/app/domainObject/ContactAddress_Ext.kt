package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.domainObjects.rfcloud.contact.ContactAddress

/**
 * Field-for-field conversion; the state code is stored in the shared stateName field.
 */
fun com.belremex.cccone.domainobjects.ContactAddress.toSharedContactAddress() : ContactAddress {
    return ContactAddress(
        streetAddress = streetAddress,
        streetAddress2 = streetAddress2,
        city = city,
        stateName = stateCode,
        zip = zip,
        zipExtension = zipExtension
    )
}
