/*
 * Maps stamp units between stored numeric codes, text names and short display suffixes. of
 * resolves a nullable code and falls back to UNKNOWN, while tryParse reads text in any letter case
 * and returns null when nothing matches. UNKNOWN alone has code -1, and tryParse never returns it.
 */
package com.belremex.cccone.domainobjects.diagnostics

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.UnsupportedEnumCaseException
import com.belremex.framework.core.common.objectmodel.Identifiable
import java.util.Locale
import java.util.NoSuchElementException

public enum class StampUnitOfMeasure(private val enumVal: Long) :
    Identifiable<Long> {
    MILES(0L),
    KILOMETERS(1L),
    KEYCYCLES(2L),
    DATETIME(
        3L
    ),
    UNKNOWN(-1L);

    public override val id: Long
        get() = enumVal

    public companion object {
        public fun of(rawValue: Long?): StampUnitOfMeasure {
            return try {
                // A null or unmatched code such as 7L makes first throw NoSuchElementException,
                // which is caught and mapped to UNKNOWN, so of(null) and of(-1L) both give
                // UNKNOWN.
                StampUnitOfMeasure.values().first { e ->
                    e.enumVal == rawValue
                }
            } catch (e: NoSuchElementException) {
               UNKNOWN
            }
        }

        public fun tryParse(stringValue: String?): StampUnitOfMeasure?
        {
            stringValue?.let {
                when (it.lowercase(Locale.ROOT)) {
                    "miles" -> return MILES
                    "kilometers" -> return KILOMETERS
                    "keycycles" -> return KEYCYCLES
                    "datetime" -> return DATETIME
                    else -> {
                        // Unrecognised text is traced as an error rather than thrown; control then
                        // falls through to return null, the same result as a null input.
                        Tracer.traceError(
                            UnsupportedEnumCaseException(
                                it,
                                "Failed to convert $it to StampUnitOfMeasure enum."
                            ),
                            "An error occurred while parsing StampUnitOfMeasure type"
                        )
                    }
                }
            }

            return null
        }
    }

    public val description: String
        get() {
            return when (this) {
                StampUnitOfMeasure.MILES -> "miles"
                StampUnitOfMeasure.KILOMETERS -> "km"
                StampUnitOfMeasure.KEYCYCLES -> "cycles"
                // DATETIME and UNKNOWN have an empty suffix.
                StampUnitOfMeasure.DATETIME -> ""
                StampUnitOfMeasure.UNKNOWN -> ""
            }
        }
}
