/*
 * Sends each trace level to the matching android.util.Log priority. Info, warning and error go
 * under the "Default" tag.
 */
package com.belremex.cccone.xrfmobile.app.tracing

import android.util.Log

import com.belremex.cccone.xrfmobile.core.tracing.ITraceListener

/**
 * a trace listener that writes to the android console.
 */
class ConsoleTraceListener : ITraceListener {
    override fun onTraceInfo(message: String) {
        Log.i("Default", "[INFO] $message")
    }

    /**
     * The category becomes the log tag.
     */
    override fun onTraceDebug(message: String, category: String) {
        Log.d(category, "[DEBUG] $message")
    }

    override fun onTraceWarning(message: String) {
        Log.w("Default", "[WARN] $message")
    }

    override fun onTraceError(message: String, ex: Any) {
        // This cast throws ClassCastException if ex is not a Throwable.
        val err = ex as Throwable
        Log.e("Default", "[ERROR] $message.  Exception: $err")
    }
}
