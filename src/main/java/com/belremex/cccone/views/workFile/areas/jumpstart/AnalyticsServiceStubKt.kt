package com.belremex.cccone.views.workFile.areas.jumpstart

import android.app.Activity
import com.belremex.framework.core.android.objectModel.ChangeResult
import com.belremex.framework.core.common.analytics.AnalyticsEvent
import com.belremex.framework.core.common.analytics.AnalyticsValueEvent
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.analytics.IPerfTrace

/**
 * Analytics service whose every call throws [NotImplementedError].
 */
val analyticsServiceStub: IAnalyticsService = object: IAnalyticsService {
        override fun trackScreen(screenName: String?, activity: Activity) {
            TODO()
        }

        override fun trackEvent(category: String, action: String, label: String?) {
            TODO()
        }

        // This overload and the next differ only in the type of the fourth parameter, so a call
        // that passes a bare null there is ambiguous and does not compile.
        override fun trackEvent(category: String, action: String, label: String?, value: Long?) {
            TODO()
        }

        override fun trackEvent(category: String, action: String, label: String?, data: String?) {
            TODO()
        }

        override fun track(event: AnalyticsEvent) {
            TODO()
        }

        override fun track(event: AnalyticsValueEvent) {
            TODO()
        }

        override fun trackOnResult(result: ChangeResult<*>, event: AnalyticsEvent) {
            TODO()
        }

        override fun newPerfTrace(traceName: String, category: String, label: String?): IPerfTrace {
            TODO()
        }

        override fun trackPerfTrace(trace: IPerfTrace) {
            TODO()
        }

        override fun trackTiming(category: String, intervalMs: Long, name: String, label: String?) {
            TODO()
        }

    }
