/*
 * Copies number and extension into the shared ContactPhone and maps the phone type by enum name; a
 * null type passes null to fromName.
 */
package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.domainObjects.rfcloud.contact.ContactPhone
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactPhoneType

fun com.belremex.cccone.domainobjects.ContactPhone.toSharedContactPhone() : ContactPhone {
    return ContactPhone(
        number = number,
        extension = extension,
        phoneType = ContactPhoneType.fromName(phoneType?.name)
    )
}
