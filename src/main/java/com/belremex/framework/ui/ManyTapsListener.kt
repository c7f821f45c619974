/*
 * Runs an action when a view gets a set number of clicks within a time window that starts at the
 * first click of the current burst.
 */
package com.belremex.framework.ui

import android.view.View
import com.belremex.framework.core.common.objectmodel.Action

class ManyTapsListener(private val tapsNeededCount: Int,
                       maxTimeAllottedSeconds: Int,
                       private val action: Action
) : View.OnClickListener {

    private var count = 0
    private var startMillis = 0L
    private val maxTimeAllottedMs = (maxTimeAllottedSeconds * 1000).toLong()

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()

        // A zero start means no burst has begun, and a click later than the window restarts the
        // count at one. With 3 taps and 2 seconds, clicks at 0, 500 and 1500 ms fire the action.
        if (startMillis == 0L || now - startMillis > maxTimeAllottedMs) {
            startMillis = now
            count = 1
        } else {
            count++
        }

        // The check is for equality, so taps past the needed count in the same window do not fire
        // again.
        if (count == tapsNeededCount) {
            action.invoke()
        }
    }

}
