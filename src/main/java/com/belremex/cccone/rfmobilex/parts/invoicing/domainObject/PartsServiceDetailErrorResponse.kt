package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Data class used to serialize API error data for user notification.
 *
 * This class maps the JSON sample given below from the errors return to string:
 *
 * ```json
 * {
 * "status": "Bad Request",
 * "errors": [
 *      {
 *          "field": "",
 *          "value": null,
 *          "issue": "Is out of your crop area."
 *      }
 * ]
 * }
 * ```
 *
 * @property [status] the high level status of the API.
 * @property [errors] the list of errors that are included in the API response body.
 */
@Serializable
data class PartsServiceDetailErrorResponse(
    val status: String? = null,
    val errors: List<PartsServiceErrors> = listOf(),
) {
    /**
     * Missing fields fall back to a null status and an empty error list.
     */
    companion object {

        /**
         * Gets a [PartsServiceDetailErrorResponse] from a JSON value.
         *
         * @param [value] the JSON string value that represents an API error detail that occurred.
         *
         * @return a parsed [PartsServiceDetailErrorResponse] instance or `null` if it could not be parsed.
         */
        fun fromJson(value: String): PartsServiceDetailErrorResponse? {
            // Lenient mode accepts loosely formed JSON such as unquoted keys or strings; unknown
            // keys are still rejected, so an unexpected field makes parsing return null.
            val json = Json {
                isLenient = true
            }

            return try {
                // Any failure, including malformed JSON or a shape that does not match, yields
                // null instead of throwing, so callers must handle a missing error body.
                json.decodeFromString(value)
            }
            catch (e: Exception) {

                null
            }
        }
    }
}
