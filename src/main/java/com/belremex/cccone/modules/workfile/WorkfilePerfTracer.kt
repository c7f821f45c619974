package com.belremex.cccone.modules.workfile

import android.util.SparseArray
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.analytics.IPerfTrace
import com.belremex.framework.core.common.api.Tracer

class WorkfilePerfTracer(private val analyticsService: IAnalyticsService) {
    val data = SparseArray<IPerfTrace>()

    fun start(workfileId: Long) {
        // drop all but the most recent trace from the collection
        if (data.size() > 0) {
            // Removes indices 0 through size-2, leaving only the last entry, so at most two traces
            // exist after the append below.
            data.removeAtRange(0, data.size() - 1)
        }
        val trace = analyticsService.newPerfTrace("workfile_full_load", "Workfile")
        try {
            trace.start()

            // save it in the collection using the workfileId as the key
            data.append(workfileId.toInt(), trace)
        } catch (e: IllegalStateException) {
            // failures are only logged
            Tracer.traceError(e, "Workfile PerfTrace start failed")
        }
    }

    /**
     *
     * @return true if the trace for [workfileId] is running
     */
    fun isRunning(workfileId: Long): Boolean {
        val trace = data[workfileId.toInt()]
        return trace != null && trace.isRunning()
    }

    fun stop(workfileId: Long) {
        val trace = data[workfileId.toInt()]
        if (trace != null) {
            // stop it
            try {
                trace.stop()
                // Removed only after a successful stop; if stop throws, the trace stays in the
                // collection.
                data.remove(workfileId.toInt())
            } catch (e: IllegalStateException) {
                Tracer.traceError(e, "Workfile PerfTrace stop failed")
            }
        } else {
            Tracer.traceError(
                IllegalStateException("missing WorkfilePerfTrace"),
                "missing WorkfilePerfTrace")
        }
    }
}
