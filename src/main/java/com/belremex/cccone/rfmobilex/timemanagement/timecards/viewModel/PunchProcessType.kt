/*
 * Serializable enum of punch kinds, where every kind except ClockIn counts as continuous.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel

import kotlinx.serialization.Serializable

@Serializable
enum class PunchProcessType {
    ClockIn,
    Break,
    Resume,
    SwitchWork;

    /**
     * Break is treated as continuous, the same as Resume and SwitchWork.
     */
    val isContinuous: Boolean
        get() {
            return when (this) {
                Resume, SwitchWork, Break -> true
                else -> false
            }
        }
}
