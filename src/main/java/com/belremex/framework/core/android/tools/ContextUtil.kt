/*
 * Decides whether a context can still host a window by unwrapping ContextWrapper layers to find an
 * activity.
 */
package com.belremex.framework.core.android.tools

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtil {

    /**
     * False for a null context and for one whose activity is finishing or destroyed, so no
     * window should be shown on it.
     */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        var current = context
        // Stops at the first Activity, itself a ContextWrapper; an application context unwraps to
        // a non-wrapper and is judged only by being non-null.
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext
        }
        if (current is Activity) {
            return !current.isFinishing && !current.isDestroyed
        }
        return context != null
    }
}
