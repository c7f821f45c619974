package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

// Side effect of the ConstraintLayout in JumpstartPoiSelectView that publishes its constraint sets
class JumpstartPoiSelectViewSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        // A clone is taken so that the scope's later reset does not change the captured set.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())

        // Once start and end are set, further constraint sets go through the channel
        if (start.value != null && end.value != null)
            // trySend does not suspend. If the channel cannot accept the set, it is dropped.
            channel.trySend(constraintSet)
        else {
            // Otherwise capture the state as both start and end
            start.value = constraintSet
            // The start and end states share one object, so the first capture shows with no
            // transition.
            end.value = start.value
        }
    }
}
