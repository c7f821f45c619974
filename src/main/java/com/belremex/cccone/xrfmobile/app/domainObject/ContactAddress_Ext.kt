/*
 * The insurance company conversion uses this for its claim office address; values pass through
 * without checks or formatting.
 */
package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.domainObjects.rfcloud.contact.ContactAddress

/**
 * Field-for-field conversion.
 */
fun com.belremex.cccone.domainobjects.ContactAddress.toSharedContactAddress() : ContactAddress {
    return ContactAddress(
        streetAddress = streetAddress,
        streetAddress2 = streetAddress2,
        city = city,
        stateCode = stateCode,
        zip = zip,
        zipExtension = zipExtension
    )
}
