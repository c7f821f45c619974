/*
 * Suspending handler that passes its SwipeableState of RevealValue to reset, so callers need a
 * coroutine.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@ExperimentalMaterialApi
suspend fun revealSwipeCloseOnContentClickHandler(state: SwipeableState<RevealValue>) {
    reset(state)
}
