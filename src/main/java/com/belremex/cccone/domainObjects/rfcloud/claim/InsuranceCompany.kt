/*
 * Holds an insurer's carrier identity and claim office details; every field defaults to null, so
 * partial or empty payloads still deserialize.
 */
package com.belremex.cccone.domainObjects.rfcloud.claim

import com.belremex.cccone.domainObjects.rfcloud.contact.ContactAddress
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceCompany (
    val carrierCode: String? = null,
    val carrierName: String? = null,
    val claimOfficeName: String? = null,
    val claimOfficeAddress: ContactAddress? = null
)
