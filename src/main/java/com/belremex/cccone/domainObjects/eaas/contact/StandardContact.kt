/*
 * Serializable contact record holding names, company, addresses, up to four phone entries and
 * communication preferences, plus a derived display name.
 */
package com.belremex.cccone.domainObjects.eaas.contact

import kotlinx.serialization.Serializable

@Serializable
data class StandardContact(
    var id: Int = 0,
    var contactType: ContactType? = null,
    var isPreferred: Boolean = false,
    var clientId: String? = null,
    var companyName: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var salutation: String? = null,
    var email: String? = null,
    var note: String? = null,
    var addresses: List<ContactAddress> = emptyList(),
    var primaryPhoneNumber: ContactPhoneInformation? = null,
    var alternatePhoneNumber1: ContactPhoneInformation? = null,
    var alternatePhoneNumber2: ContactPhoneInformation? = null,
    var alternatePhoneNumber3: ContactPhoneInformation? = null,
    var callPlanId: Int? = null,
    var commPreferenceType: CommPreferenceType? = null,
    var consentNewlyGivenForTextMessages: Boolean? = null,
    var commPreferencePhoneIndex: Int? = null
) {
    /**
     * Computed on each read with no backing field, so serialization skips it.
     */
    val displayName: String?
        get() {
            // A non-null company name wins even when personal names are set.
            if (companyName != null) {
                return companyName
            }

            // Both names are joined with one space, e.g. "Ann" and "Lee" give "Ann Lee".
            if (firstName != null && lastName != null) {
                return "$firstName $lastName"
            }

            // Returns whichever single name is set, or null when neither is.
            return lastName ?: firstName
        }
}
