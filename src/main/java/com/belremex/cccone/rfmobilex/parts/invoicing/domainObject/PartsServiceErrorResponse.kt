/*
 * Decodes a JSON error body into a status and a list of error entries; fromJson returns null
 * instead of throwing when decoding fails.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Serializable
data class PartsServiceErrorResponse(
    val status: String? = null,
    val errors: List<PartsServiceErrorInfo> = emptyList()
) {
    companion object {
        fun fromJson(value: String): PartsServiceErrorResponse? {
            val deserializer = Json { isLenient = true }
            var serviceErrorResponse: PartsServiceErrorResponse? = null
            try {
                // Lenient parsing accepts unquoted keys and values, and absent fields take their
                // defaults; any decoding exception leaves the result null.
                serviceErrorResponse = deserializer.decodeFromString<PartsServiceErrorResponse?>(value)
            } catch (ex: Exception) {
                // Ignore exception
            }
            return serviceErrorResponse
        }
    }
}
