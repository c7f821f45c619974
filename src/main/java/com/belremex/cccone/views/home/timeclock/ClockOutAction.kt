/*
 * Turns a TimeClockPunchActions instance into a no-argument function that runs its onClockOut when
 * invoked.
 */
package com.belremex.cccone.views.home.timeclock

import com.belremex.cccone.views.home.timeclock.actions.TimeClockPunchActions
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClockOutAction(receiver: TimeClockPunchActions) :
    FunctionReferenceImpl(0, receiver, TimeClockPunchActions::class.java, "onClockOut", "onClockOut()V", 0),
    () -> Any? {
    /**
     * Unit satisfies the Any? return type, so nothing is returned beyond the call.
     */
    override fun invoke() {
        (receiver as TimeClockPunchActions).onClockOut()
    }
}
