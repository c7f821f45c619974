/*
 * Holds two constants, with ordinal 0 for SelectRO and 1 for SelectLaborType.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

/** Screen the punch flow continues to after a VIN entry. */
internal enum class VinEntry {
    SelectRO,
    SelectLaborType
}
