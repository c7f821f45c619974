/*
 * Gesture listener that opens the debug tools dialog on a long press over the activity it was
 * created with.
 */
package com.belremex.framework.ui.views.debug

import android.view.GestureDetector
import android.view.MotionEvent

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.BaseActivity

import java.lang.ref.WeakReference

class DebugToolsListener(activity: BaseActivity) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Held weakly so the listener does not keep the activity alive; a cleared or destroyed
     * activity makes the long press do nothing.
     */
    private val activityRef: WeakReference<BaseActivity> = WeakReference(activity)

    override fun onLongPress(e: MotionEvent) {
        activityRef.get()?.let {
            if (!it.isDestroyed) {
                try {
                    val fragment = DebugToolsFragment()
                    fragment.show(it.supportFragmentManager, "debugTools")
                } catch (ex: Exception) {
                    Tracer.traceError(ex, "Failed to launch debug tools dialog")
                }
            }
        }
    }
}
