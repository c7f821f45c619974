/*
 * Suspending handler that calls reset on the swipe state each time the view model's close signal
 * emits true; with a null view model or null signal it returns without resetting.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkViewModel

@ExperimentalMaterialApi
suspend fun revealSwipeBackgroundStartTwoClick(
    partUkVM:PartUkViewModel?,
    state: SwipeableState<RevealValue>,
) {
    partUkVM?.apply {
        // collect keeps this coroutine suspended while the signal is active, and false values are
        // ignored.
        shouldCloseLaborHourPicker?.collect { shouldClose ->
            if (shouldClose) {
                reset(state)
            }
        }
    }
}
