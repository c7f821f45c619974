/*
 * Flips the remeasure state that the measure policy reads, so the layout measures again, and flags
 * the inline constraint set as known dirty for that pass.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit { // requests a remeasure
    override fun invoke() {
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.knownDirty = true
    }
}
