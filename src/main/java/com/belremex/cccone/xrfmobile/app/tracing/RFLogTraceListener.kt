/*
 * Forwards each trace level to the matching TraceWatcher method.
 */
package com.belremex.cccone.xrfmobile.app.tracing

import com.belremex.cccone.xrfmobile.core.tracing.ITraceListener
import com.belremex.framework.core.common.logs.TraceWatcher

class RFLogTraceListener(
    private val traceWatcher: TraceWatcher,
) : ITraceListener {
    override fun onTraceInfo(message: String) {
        traceWatcher.i(message)
    }

    override fun onTraceDebug(
        message: String,
        category: String,
    ) {
        // The category is folded into the message text as a bracketed prefix.
        traceWatcher.d("[$category] $message")
    }

    override fun onTraceWarning(message: String) {
        traceWatcher.w(message)
    }

    override fun onTraceError(
        message: String,
        ex: Any,
    ) {
        // The cast throws ClassCastException when ex is not a Throwable.
        traceWatcher.e(ex as Throwable, message)
    }
}
