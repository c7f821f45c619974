/*
 * Takes a snapshot of a ConstraintLayoutScope's current constraints. Until both start and end
 * states hold a value, the snapshot seeds them; after that, each snapshot is pushed into a channel
 * for a consumer.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSnapshotAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        when {
            // The snapshot is sent only once both states are set; trySend does not suspend, so the
            // caller never waits on the channel.
            start.value != null && end.value != null -> {
                channel.trySend(constraintSet)
            }

            else -> {
                // On the first call end is assigned start's value, so both states refer to the
                // same snapshot object.
                start.value = constraintSet
                end.value = start.value
            }
        }
    }
}
