/*
 * Serializable fault record; decoding requires both the faultstring and the nested detail object.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject

import kotlinx.serialization.Serializable

@Serializable
data class PartsServiceFault(
    val faultstring: String,
    val detail: PartsServiceFaultDetail
)
