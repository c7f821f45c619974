package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Builds a RawConstraintSet from a clone of the scope's container, so the set is not changed by
 * later edits to the scope.
 */
internal class CaptureConstraintSet(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet?>
) : () -> Unit {
    override fun invoke() {
        RawConstraintSet(
            scope.containerObject.clone()
        ).also { set ->
            // Once both a start and an end exist, don't update them;
            // send the new RawConstraintSet to the channel instead.
            if (start.value != null && end.value != null)
                // trySend does not suspend; if the channel cannot take the set now, the result is
                // dropped and this set is lost.
                channel.trySend(set)
            else {
                // Otherwise set the start to the new set and the end
                // to the same value.
                start.value = set
                // Both states hold the same set, so start and end stay equal until a later set
                // goes to the channel.
                end.value = start.value
            }
        }
    }
}
