/*
 * Times a span in two ways at once, with a HiResTimer and a Firebase Performance trace, both
 * created when the object is constructed. On stop it hands itself to the analytics service so the
 * timer's duration is sent as a timing. Call start before stop; a trace whose timer never became
 * valid reports nothing.
 */
package com.belremex.cccone.services.analytics

import com.belremex.cccone.xrfmobile.core.analytics.SharedPerfTrace
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.analytics.IPerfTrace
import com.belremex.framework.core.common.tools.HiResTimer
import com.google.firebase.perf.FirebasePerformance

/**
 * Uses a HiResTimer to track and trace time spans in
 * Google Analytics.
 *
 */
class PerfTrace(override val traceName: String,
                override val category: String = "",
                override val label: String? = null,
                val analyticsService: IAnalyticsService) : IPerfTrace, SharedPerfTrace {
    private val timer = HiResTimer()
    private val firebaseTrace = FirebasePerformance.getInstance().newTrace(traceName)

    override val durationMillis: Long
        get() = if (timer.isValid()) timer.elapsedMillis() else -1

    override fun isRunning(): Boolean {
        return timer.isRunning()
    }

    override fun isValid(): Boolean {
        return timer.isValid()
    }

    override fun start() {
        timer.start()
        firebaseTrace.start()
    }

    override fun stop() {
        timer.stop()
        firebaseTrace.stop()
        // firebaseTrace is stopped in every case; only the Google Analytics timing depends on the
        // timer being valid.
        if (timer.isValid()) {
            analyticsService.trackPerfTrace(this)
        }
    }
}
