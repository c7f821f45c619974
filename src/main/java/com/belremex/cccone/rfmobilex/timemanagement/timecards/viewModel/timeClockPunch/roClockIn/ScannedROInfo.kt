/*
 * Pairs scanned RO details with a count and derives a two-line count label.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import kotlinx.serialization.Serializable

@Serializable
data class ScannedROInfo(
    val details: RODetails,
    val count: Int
) {
    /**
     * Only counts above 1 take the plural, so 3 gives "3\nROs" while 1 or 0 gives "RO".
     */
    val countDisplay get() = "$count\n" + if (count > 1) "ROs" else "RO"
}
