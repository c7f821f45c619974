/*
 * Defines the units for a stamp value, each with a Long raw value used by
 * StampUnitOfMeasureSerializer. Two lookups exist. of maps a raw number and never returns null.
 * tryParse maps a name and may return null. getDescription supplies a short unit suffix for
 * display.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable(with = StampUnitOfMeasureSerializer::class)
enum class StampUnitOfMeasure(override val rawValue: Long) : RawRepresentable<Long> {

    MILES(0),
    KILOMETERS(1),
    KEYCYCLES(2),
    DATETIME(3),
    UNKNOWN(-1);

    companion object {
        /**
         * Returns the first constant whose rawValue equals the argument. A null or unmatched
         * value, such as 7, makes first throw NoSuchElementException, which becomes UNKNOWN. A raw
         * value of -1 matches UNKNOWN directly.
         */
        fun of(rawValue: Long?): StampUnitOfMeasure {
            return try {
                StampUnitOfMeasure.values().first { rawValue != null && it.rawValue == rawValue }
            } catch (e: NoSuchElementException) {
                UNKNOWN
            }
        }

        /**
         * Case-insensitive name match. UNKNOWN has no branch, so "unknown" is logged as an error
         * and returns null rather than UNKNOWN.
         */
        fun tryParse(stringValue: String?): StampUnitOfMeasure? {
            return when(stringValue?.lowercase(Locale.ROOT)) {
                StampUnitOfMeasure.MILES.name.lowercase() -> StampUnitOfMeasure.MILES
                StampUnitOfMeasure.KILOMETERS.name.lowercase() -> StampUnitOfMeasure.KILOMETERS
                StampUnitOfMeasure.KEYCYCLES.name.lowercase() -> StampUnitOfMeasure.KEYCYCLES
                StampUnitOfMeasure.DATETIME.name.lowercase() -> StampUnitOfMeasure.DATETIME
                null -> null
                else -> {
                    tracerX.traceError("An error occurred while parsing StampUnitOfMeasure.", CCCException("Failed to convert $stringValue to StampUnitOfMeasure enum."))
                    null
                }
            }
        }
    }

    /**
     * DATETIME and UNKNOWN return an empty string, so callers that append the suffix add no text
     * for them.
     */
    fun getDescription(): String {
        return when(this) {
            MILES -> "miles"
            KILOMETERS -> "km"
            KEYCYCLES -> "cycles"
            DATETIME -> ""
            UNKNOWN -> ""
        }
    }
}
