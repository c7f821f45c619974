/*
 * Wraps a TimeClockPunchActions instance as a no-argument function that calls its onBreak when
 * invoked.
 */
package com.belremex.cccone.views.home.timeclock

import com.belremex.cccone.views.home.timeclock.actions.TimeClockPunchActions
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BreakAction(receiver: TimeClockPunchActions) :
    FunctionReferenceImpl(0, receiver, TimeClockPunchActions::class.java, "onBreak", "onBreak()V", 0),
    () -> Any? {
    /**
     * The cast holds because the constructor accepts only a TimeClockPunchActions receiver.
     */
    override fun invoke() {
        (receiver as TimeClockPunchActions).onBreak()
    }
}
