/*
 * Exception holding the team limit max; max 1 gives "a single team", while max 2 gives "up to 2
 * teams".
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

internal class MaxSelectedTeamsReachedException(
    @Suppress("MemberVisibilityCanBePrivate")
    val max: Int
) : Exception(
    if (max == 1) {
        "You can only select a single team at a time"
    } else {
        "You can only select up to $max teams at a time"
    }
)
