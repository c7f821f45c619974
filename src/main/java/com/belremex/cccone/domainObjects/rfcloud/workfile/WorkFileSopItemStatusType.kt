/*
 * Gives each status of a workfile SOP item a raw value from 1 to 4, and fromRawValue scans the
 * entries for a match, so an unmatched integer such as 0 yields null.
 */
package com.belremex.cccone.domainObjects.rfcloud.workfile

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class WorkFileSopItemStatusType(override val rawValue: Int) : RawRepresentable<Int> {
    Positive(1),
    Negative(2),
    Unknown(3),
    NotTriggered(4);

    companion object {
        fun fromRawValue(rawValue: Int): WorkFileSopItemStatusType? {
            return entries.find { it.rawValue == rawValue }
        }
    }
}
