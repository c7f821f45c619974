/*
 * Suspends while resetFast runs on the given swipeable reveal state, and returns whatever
 * resetFast returns.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.compose.material.SwipeableState

import com.belremex.cccone.app.ui.compose.component.RevealValue
import com.belremex.cccone.app.ui.compose.component.resetFast

internal suspend fun ResetRevealState(
    revealState: SwipeableState<RevealValue>,
) = revealState.resetFast()
