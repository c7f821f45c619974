/*
 * Nested detail of PartsServiceFault, carrying a single required errorcode string.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject

import kotlinx.serialization.Serializable

@Serializable
data class PartsServiceFaultDetail(
    val errorcode: String
)
