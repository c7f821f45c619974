/*
 * Serializable contacts response that holds an optional insurance contact and an optional list of
 * other contacts, both null when absent.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.domainObjects

import com.belremex.cccone.domainObjects.eaas.contact.InsuranceContact
import com.belremex.cccone.domainObjects.eaas.contact.StandardContact
import kotlinx.serialization.Serializable

@Serializable
data class GetContactsResponse(
    val insuranceContact: InsuranceContact? = null,
    val otherContacts: List<StandardContact>? = null
)
