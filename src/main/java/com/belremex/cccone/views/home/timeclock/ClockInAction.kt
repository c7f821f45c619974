/*
 * Adapts a TimeClockPunchActions instance into a no-argument function whose invocation calls its
 * onClockIn.
 */
package com.belremex.cccone.views.home.timeclock

import com.belremex.cccone.views.home.timeclock.actions.TimeClockPunchActions
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClockInAction(receiver: TimeClockPunchActions) :
    FunctionReferenceImpl(0, receiver, TimeClockPunchActions::class.java, "onClockIn", "onClockIn()V", 0),
    () -> Any? {
    override fun invoke() {
        (receiver as TimeClockPunchActions).onClockIn()
    }
}
