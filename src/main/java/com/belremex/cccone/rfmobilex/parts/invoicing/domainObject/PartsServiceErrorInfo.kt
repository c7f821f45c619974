/*
 * Serializable error entry whose name and message are optional and default to null.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject

import kotlinx.serialization.Serializable

@Serializable
data class PartsServiceErrorInfo(
    val name: String? = null,
    val message: String? = null
)
