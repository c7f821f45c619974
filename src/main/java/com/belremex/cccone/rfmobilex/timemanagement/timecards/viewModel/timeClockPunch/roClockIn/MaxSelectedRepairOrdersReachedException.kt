/*
 * Exception holding the repair order limit max; max 1 yields singular wording, while max 3 yields
 * "up to 3 repair orders".
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

internal class MaxSelectedRepairOrdersReachedException(
    @Suppress("MemberVisibilityCanBePrivate")
    val max: Int
) : Exception(
    if (max == 1) {
        "You can only select a single repair order at a time"
    } else {
        "You can only select up to $max repair orders at a time"
    }
)
