/*
 * Serializable holder of an optional name and a detail list; missing fields decode to null and an
 * empty list.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject

import kotlinx.serialization.Serializable

@Serializable
data class PartsServiceErrors(
    val name: String? = null,
    val details: List<PartsServiceErrorDetail> = emptyList()
)
