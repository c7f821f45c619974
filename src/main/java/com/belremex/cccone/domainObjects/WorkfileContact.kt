/*
 * Holds a workfile contact's name, company, phone, address and preference fields, and derives a
 * display name from them. getDisplayName chooses between an individual's name and the company
 * name, and drops the first name when PII is hidden. equals and hashCode both cover all thirteen
 * constructor properties, so contacts with the same values match in sets and maps.
 */
package com.belremex.cccone.domainobjects

/**
 * Represents the Contact data fields for a Workfile.
 *
 */
open class WorkfileContact(
    var id: Int? = null,
    var isIndividual: Boolean = false,

    open var firstName: String? = null,

    var lastName: String? = null,

    var companyName: String? = null,

    open var email: String? = null,

    var contactType: ContactType? = null,

    open var primaryPhone: ContactPhone? = null,

    open var primaryAddress: ContactAddress? = null,

    open var secondaryPhone: ContactPhone? = null,

    var isPrimaryCustomer: Boolean? = null,

    var commPrefType: ContactCommunicationType? = null,

    var vehicleOwnerType: ContactVehicleOwnerType? = null)
{
    /**
     * Display Name logic
     * For individuals, display first name and last name, first name is optional;
     * only the last name is shown when PII is hidden.
     * For Business, display the trimmed CompanyName.
     *
     * @return Display name for the contact
     */
    fun getDisplayName(hidePII: Boolean): String {
        if (isIndividual) {
            return if (!hidePII) {
                individualDisplayName
            } else {
                // When hiding PII the last name is returned untrimmed, and an individual with no
                // last name shows as an empty string.
                lastName ?: ""
            }
        }
        // Non-individuals use the company name with surrounding whitespace removed, or an empty
        // string when it is null; hidePII has no effect here.
        return companyName?.trim() ?: ""
    }

    private val individualDisplayName: String
        get() {
            // Example: firstName "Ann" with a null lastName builds "Ann " and trims to "Ann"; a
            // null or empty firstName falls back to the trimmed last name alone.
            return if (firstName.isNullOrEmpty()) {
                (lastName ?: "").trim()
            } else {
                ("$firstName ${lastName ?: ""}")
                    .trim()
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclass instances pass this check, so a subclass and a base contact with equal fields
        // compare equal.
        if (other !is WorkfileContact) return false
        return id == other.id &&
                isIndividual == other.isIndividual &&
                firstName == other.firstName &&
                lastName == other.lastName &&
                companyName == other.companyName &&
                email == other.email &&
                contactType == other.contactType &&
                primaryPhone == other.primaryPhone &&
                primaryAddress == other.primaryAddress &&
                secondaryPhone == other.secondaryPhone &&
                isPrimaryCustomer == other.isPrimaryCustomer &&
                commPrefType == other.commPrefType &&
                vehicleOwnerType == other.vehicleOwnerType
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with the multiplier 31, nulls counting as 0, so equal
        // contacts hash alike; since every field is a var, changing one after storing the contact
        // in a hash-based collection leaves it under a stale hash.
        var result = id?.hashCode() ?: 0
        result = result * 31 + isIndividual.hashCode()
        result = result * 31 + (firstName?.hashCode() ?: 0)
        result = result * 31 + (lastName?.hashCode() ?: 0)
        result = result * 31 + (companyName?.hashCode() ?: 0)
        result = result * 31 + (email?.hashCode() ?: 0)
        result = result * 31 + (contactType?.hashCode() ?: 0)
        result = result * 31 + (primaryPhone?.hashCode() ?: 0)
        result = result * 31 + (primaryAddress?.hashCode() ?: 0)
        result = result * 31 + (secondaryPhone?.hashCode() ?: 0)
        result = result * 31 + (isPrimaryCustomer?.hashCode() ?: 0)
        result = result * 31 + (commPrefType?.hashCode() ?: 0)
        result = result * 31 + (vehicleOwnerType?.hashCode() ?: 0)
        return result
    }
}
