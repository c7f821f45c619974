/*
 * Models an ASP.NET service error body and decodes it from JSON text, yielding null instead of
 * throwing on any decoding failure.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 *
 * Encapsulates the error returned by an ASP.NET Service
 *
 **/
@Serializable
data class AspDotNetServiceError(
    val type: String,
    val title: String,
    val status: Int,
    val detail: String,
    val errorCode: Int,
    val traceId: String
) {
    companion object {
        fun fromJson(value: String): AspDotNetServiceError? {
            // Extra keys in the response are skipped rather than failing the decode.
            val jsonParser = Json { isLenient = true; ignoreUnknownKeys = true }
            return try {
                jsonParser.decodeFromString<AspDotNetServiceError?>(value)
            } catch (ex: Exception) {
                null
            }
        }
    }
}
