/*
 * Counts quick taps on a view and runs errorAction when the count reaches tapsCountForError, then
 * crashAction when it reaches tapsCountForCrash. A run of taps stays open for one second per crash
 * tap, timed from the run's first tap. On QA builds it shows countdown toasts over the last half
 * of each stretch, and it stops at the first check if the thresholds are out of order.
 */
package com.belremex.framework.ui

import android.content.Context
import android.view.View
import android.widget.Toast

import com.belremex.framework.core.common.objectmodel.Action

class ErrorTestTapListener (
    private val context: Context,
    private val isQaBuild: Boolean,
    private val tapsCountForError: Int,
    private val errorAction: Action,
    private val tapsCountForCrash: Int,
    private val crashAction: Action
) : View.OnClickListener {

    /**
     * The window is timed from a run's first tap, not its last; tapsCountForCrash = 10 gives 10000
     * ms to finish all ten taps.
     */
    private val maxTimeAllottedMs: Long = (tapsCountForCrash * 1000).toLong()

    private var count = 0
    private var startMillis = 0L
    private var toast : Toast? = null

    override fun onClick(v: View) {
        //Next line is to clear previous Toasts, usually in case we switch from Error to Crash, or to cancel Toasts after Crash is done
        toast?.cancel()

        // This check only stops processing on QA builds; other builds go on counting even when the
        // thresholds are out of order.
        if(tapsCountForError >= tapsCountForCrash && isQaBuild){
            toast = Toast.makeText(context, "Require more taps to create a crash than to log an error", Toast.LENGTH_SHORT)
            toast?.show()
            return
        }

        val currentMillis = System.currentTimeMillis()
        // A run starts fresh when none has begun or the window has passed, and the tap that starts
        // it counts as 1.
        if (startMillis == 0L || currentMillis - startMillis > maxTimeAllottedMs) {
            count = 1;
            startMillis = currentMillis
        }else{
            count++
        }

        if(count < tapsCountForError) {
            val countRemind = tapsCountForError - count
            // Integer division sets the hint threshold: tapsCountForError = 5 needs countRemind <
            // 2, so only the fourth tap shows "1 taps away".
            if (countRemind < (tapsCountForError / 2) && isQaBuild) {
                toast = Toast.makeText(context, "${countRemind} taps away to log an ERROR", Toast.LENGTH_SHORT)
                toast?.show()
            }
        }else if(count == tapsCountForError) {
            errorAction.invoke()
        }else if(count >= tapsCountForError+1 && count < tapsCountForCrash){
            val countRemind = tapsCountForCrash - count
            // With error 5 and crash 10, (10 - 5) / 2 = 2, so only tap 9 shows a toast; taps after
            // 10 do nothing until the window expires.
            if(countRemind < (tapsCountForCrash - tapsCountForError) / 2 && isQaBuild) {
                toast = Toast.makeText(context, "${countRemind} taps away to create a CRASH", Toast.LENGTH_SHORT)
                toast?.show()
            }
        }else if(count == tapsCountForCrash) {
            crashAction.invoke()
        }
    }
}
