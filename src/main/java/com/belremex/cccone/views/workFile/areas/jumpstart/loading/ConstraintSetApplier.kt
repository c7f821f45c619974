/*
 * Snapshots a ConstraintLayout scope's constraints when invoked; the first snapshot fills both
 * start and end states, and later ones are offered to the channel.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetApplier(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // The clone keeps this snapshot separate from later edits to the container object.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            start.value = set
            end.value = start.value
        }
    }
}
