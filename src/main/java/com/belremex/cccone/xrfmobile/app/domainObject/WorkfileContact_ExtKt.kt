/*
 * Copies an app WorkfileContact into the shared contact type field by field. A missing
 * contactType, commPrefType or vehicleOwnerType passes -1 to fromRawValue, so the result for a
 * missing value depends on how those lookups treat -1. Phones and the address are converted only
 * when present and otherwise stay null.
 */
package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.domainobjects.WorkfileContact

fun WorkfileContact.toSharedWorkfileContact(): com.belremex.cccone.domainObjects.rfcloud.workfile.WorkfileContact {
    return com.belremex.cccone.domainObjects.rfcloud.workfile.WorkfileContact(
        id = id,
        isIndividual = isIndividual,
        firstName = firstName,
        lastName = lastName,
        companyName = companyName,
        email = email,
        contactType = com.belremex.cccone.domainObjects.rfcloud.contact.ContactType.fromRawValue(contactType?.id ?: -1),
        primaryPhone = primaryPhone?.toSharedContactPhone(),
        primaryAddress = primaryAddress?.toSharedContactAddress(),
        secondaryPhone = secondaryPhone?.toSharedContactPhone(),
        isPrimaryCustomer = isPrimaryCustomer,
        commPrefType = com.belremex.cccone.domainObjects.rfcloud.contact.ContactCommunicationType.fromRawValue(commPrefType?.id ?: -1),
        vehicleOwnerType = com.belremex.cccone.domainObjects.rfcloud.contact.ContactVehicleOwnerType.fromRawValue(vehicleOwnerType?.id ?: -1)
    )
}
