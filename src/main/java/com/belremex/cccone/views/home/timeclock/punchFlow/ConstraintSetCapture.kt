/*
 * Turns the scope's current container object into a RawConstraintSet on each invocation and hands
 * it either to two shared Compose states or to a channel, depending on whether those states are
 * filled.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    // The first snapshot seeds both states; later snapshots are sent on the channel.
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = set
            // Both states hold one instance, and if either is later reset to null the seeding
            // branch runs again.
            end.value = start.value
        } else {
            channel.trySend(set)
        }
    }
}
