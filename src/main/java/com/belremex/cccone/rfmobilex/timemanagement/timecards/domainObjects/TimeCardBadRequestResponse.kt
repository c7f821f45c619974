/*
 * Decodes the problem body of a rejected timecard request and searches its messages. messages
 * flattens the lists of every field in map order and then appends detail, so containsError and
 * anyMessage test field errors and the detail alike.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The BadRequest (400) body the timecard service returns: a problem description whose
 * [errors] map each field to its validation messages.
 */
@Serializable
data class TimeCardBadRequestResponse(
    val type: String? = null,
    val title: String? = null,
    val status: Int? = null,
    val detail: String? = null,
    val errors: Map<String, List<String>> = emptyMap(),
    val traceId: String? = null
) {
    /**
     * The validation messages, followed by the detail when there is one.
     */
    val messages: List<String>
        get() = errors.values.flatten() + listOfNotNull(detail)

    /**
     * Example: errors {punch: [Too early]} with detail Invalid give [Too early, Invalid], and a
     * predicate that matches either message returns true.
     */
    fun anyMessage(predicate: (String) -> Boolean): Boolean = messages.any(predicate)

    /**
     * True when a message contains [text], ignoring case.
     */
    fun containsError(text: String): Boolean = anyMessage { it.contains(text, ignoreCase = true) }

    companion object {
        /**
         * Unknown keys are ignored and lenient parsing is on, so extra fields in the body do not
         * make decoding fail.
         */
        private val json = Json { ignoreUnknownKeys = true; isLenient = true }

        /**
         * Returns null instead of throwing when the body is empty or not a problem description.
         */
        fun fromJson(value: String): TimeCardBadRequestResponse? {
            return try {
                json.decodeFromString<TimeCardBadRequestResponse>(value)
            } catch (ex: Exception) {
                null
            }
        }
    }
}
