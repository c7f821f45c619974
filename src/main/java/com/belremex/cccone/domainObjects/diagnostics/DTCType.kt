/*
 * Maps diagnostic trouble code types to fixed numeric ids and display text. `of` resolves a stored
 * id and falls back to UNKNOWN. `tryParse` matches a name case-insensitively, and when nothing
 * matches it logs an error through Tracer and returns null. getDescription turns a type back into
 * its display label.
 */
package com.belremex.cccone.domainobjects.diagnostics

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.UnsupportedEnumCaseException
import com.belremex.framework.core.common.objectmodel.Identifiable
import java.util.Locale
import java.util.NoSuchElementException

/**
 * DTC Type.
 *
 * A diagnostic trouble code (DTC) is a diagnostic code that is retrieved from an on-board diagnostic
 * system indicating that a particular status of the system has been reported by software onboard of
 * the system.
 */
enum class DTCType(private val enumVal: Long) :
    Identifiable<Long> {

    PERMANENT(0),
    HISTORICAL(1),
    PENDING(2),
    CURRENT(3),
    ACTIVE(4),
    CONFIRMED(5),
    UNKNOWN(-1);

    override val id: Long get() = enumVal

    companion object {
        fun of(rawValue: Long?) = try {
            // A null or unmatched rawValue finds no entry, so first throws and the catch returns
            // UNKNOWN; for example, of(3) gives CURRENT and of(7) gives UNKNOWN.
            values().first { it.id == rawValue }
        }
        catch(nse: NoSuchElementException) {
            UNKNOWN
        }

        fun tryParse(stringValue: String?): DTCType? {
            if (stringValue == null) return null
            // Locale.ROOT keeps lowercasing independent of the device locale, so "ACTIVE" and
            // "Active" both give ACTIVE.
            when (stringValue.lowercase(Locale.ROOT)) {
                "current" -> return CURRENT
                "pending" -> return PENDING
                "permanent" -> return PERMANENT
                "historical" -> return HISTORICAL
                "active" -> return ACTIVE
                "confirmed" -> return CONFIRMED
                else -> {
                    Tracer.traceError(
                        message = "An error occurred while parsing dtc type",
                        throwable = UnsupportedEnumCaseException(stringValue,"Failed to convert $stringValue to DTCType enum.")
                    )
                    // Any other text, including "unknown", yields null, not UNKNOWN.
                    return null
                }
            }
        }
    }

    fun getDescription() = when(this) {
        PERMANENT -> "Permanent"
        HISTORICAL -> "Historical"
        PENDING -> "Pending"
        CURRENT -> "Current"
        ACTIVE -> "Active"
        CONFIRMED -> "Confirmed"
        UNKNOWN -> ""
    }
}
