/*
 * Maps diagnostic trouble code categories between integers, display labels and case-insensitive
 * names. Serialization goes through DTCTypeSerializer by rawValue. of falls back to
 * UnsupportedType, while tryParse returns null and logs an error.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import java.util.Locale
import java.util.NoSuchElementException
import kotlinx.serialization.Serializable

@Serializable(with = DTCTypeSerializer::class)
public enum class DTCType(override val rawValue: Int): RawRepresentable<Int> {
    UnsupportedType(-1),
    PERMANENT(0),
    HISTORICAL(1),
    PENDING(2),
    CURRENT(3),
    ACTIVE(4),
    CONFIRMED(5)
    ;

    public val description: String
        get() = when (this) {
            PERMANENT -> "Permanent"
            HISTORICAL -> "Historical"
            PENDING -> "Pending"
            CURRENT -> "Current"
            ACTIVE -> "Active"
            CONFIRMED -> "Confirmed"
            // The label is empty, so passing this description back to tryParse yields null rather
            // than UnsupportedType.
            UnsupportedType -> ""
        }

    public companion object {
        /// Returns the entry with the given raw value, or UnsupportedType when none matches.
        public fun of(rawValue: Int?): DTCType =
            try {
                // A null rawValue matches no entry, so of(null) gives UnsupportedType, as does any
                // value outside -1..5.
                entries.first { it.rawValue == rawValue }
            } catch (e: NoSuchElementException) {
                UnsupportedType
            }

        /// Attempts to parse the provided string value and return a DTCType or null depending on if parsing
        /// was successful or not.
        public fun tryParse(stringValue: String?): DTCType? {
            if (stringValue == null) return null
            // Lowercasing with Locale.ROOT lets "PENDING" or "Pending" parse the same on any
            // device locale. "unsupportedtype" has no branch and falls to else.
            return when (stringValue.lowercase(Locale.ROOT)) {
                "permanent" -> PERMANENT
                "historical" -> HISTORICAL
                "pending" -> PENDING
                "current" -> CURRENT
                "active" -> ACTIVE
                "confirmed" -> CONFIRMED
                else -> {
                    // The exception is only built for tracing and is never thrown, so callers see
                    // just the null.
                    val e = CCCException("Failed to convert $stringValue to DTCType enum.")
                    tracerX.traceError( "An error occurred while parsing DTC type.", e)

                    null
                }
            }
        }

    }
}
