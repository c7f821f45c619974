/*
 * Suspends while revealStart runs on the given swipeable reveal state, and passes its result
 * through as this function's return value.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.compose.material.SwipeableState

import com.belremex.cccone.app.ui.compose.component.RevealValue
import com.belremex.cccone.app.ui.compose.component.revealStart

internal suspend fun RevealStartState(
    revealState: SwipeableState<RevealValue>,
) = revealState.revealStart()
