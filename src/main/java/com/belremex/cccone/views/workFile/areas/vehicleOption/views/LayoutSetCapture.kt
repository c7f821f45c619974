/*
 * SideEffect callback that snapshots the scope's constraints after composition: the first snapshot
 * seeds both start and end, every later one is offered to the channel.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class LayoutSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit { // SideEffect
    override fun invoke() {
        // A clone, so the later reset and rebuilding of the scope cannot alter the stored set.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            // nothing captured yet: start and end both take this set
            start.value = set
            end.value = start.value
        }
    }
}
