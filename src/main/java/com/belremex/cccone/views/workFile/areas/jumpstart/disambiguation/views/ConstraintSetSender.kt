/*
 * Turns the scope's current constraints into a RawConstraintSet after composition and routes it
 * either into the shared start and end states or into a channel.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) {
    operator fun invoke() {
        // Cloning gives the set its own copy of the container object rather than the one the scope
        // keeps editing.
        val cs = RawConstraintSet(scope.containerObject.clone())
        val s = start.value
        val e = end.value
        // The first set seeds both states; later sets go through the channel.
        if (s == null || e == null) {
            start.value = cs
            end.value = start.value
        } else {
            // trySend does not suspend, so it can be called from the non-suspending SideEffect
            // code.
            channel.trySend(cs)
        }
    }
}
