/*
 * Holds a serializable contact on a workfile and derives two things from it: whether the contact
 * counts as the insured party, and a display name. Every field has a default, so input that omits
 * them still decodes with kotlinx. Three enum fields go through custom serializers from the
 * contact package. getDisplayName uses isIndividual to choose between the private person name and
 * the company name.
 */
package com.belremex.cccone.domainObjects.rfcloud.workfile

import com.belremex.cccone.domainObjects.rfcloud.contact.ContactAddress
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactCommunicationType
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactCommunicationTypeSerializer
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactPhone
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactType
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactTypeSerializer
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactVehicleOwnerType
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactVehicleOwnerTypeSerializer
import kotlinx.serialization.Serializable

@Serializable
data class WorkfileContact(
    val id: Int?   = null,
    val isIndividual: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val companyName: String? = null,
    val email: String? = null,
    @Serializable(with = ContactTypeSerializer::class)
    val contactType: ContactType? = null,
    val primaryPhone: ContactPhone? = null,
    val primaryAddress: ContactAddress? = null,
    val secondaryPhone: ContactPhone? = null,
    val isPrimaryCustomer: Boolean? = null,
    @Serializable(with = ContactCommunicationTypeSerializer::class)
    val commPrefType: ContactCommunicationType? = null,
    @Serializable(with = ContactVehicleOwnerTypeSerializer::class)
    val vehicleOwnerType: ContactVehicleOwnerType? = null,
){
    val isVehicleOwnerOrInsured: Boolean
        get() {
            // True for an Insured contact, or for a VehicleOwner whose vehicleOwnerType is
            // Insured; a null contactType gives false.
            return (contactType == ContactType.Insured
                    || (contactType == ContactType.VehicleOwner && vehicleOwnerType == ContactVehicleOwnerType.Insured))
        }

    private val individualDisplayName: String
        get() {
            // The space is added only when firstName is present, so "Ann" with a null lastName
            // gives "Ann ", which trim turns into "Ann"; when both names are empty the result is
            // "".
            return (if  (firstName.isNullOrEmpty()) "" else "$firstName ").plus(lastName.orEmpty()).trim()
        }

    // With hidePII set, individuals are shown by last name only
    fun getDisplayName(hidePII: Boolean): String {
        if (isIndividual) {
            // The hidden form skips individualDisplayName, so a null lastName gives an empty
            // string even when firstName is set.
            return if (hidePII) "${lastName.orEmpty()}" else individualDisplayName
        }
        // Non-individuals show the trimmed companyName, or "" when it is null; their first and
        // last names are never used.
        return companyName?.trim() ?: ""
    }
}
