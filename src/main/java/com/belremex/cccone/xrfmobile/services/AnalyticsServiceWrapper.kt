/*
 * Forwards each app analytics call to the framework analytics service passed in at construction,
 * and keeps no state of its own. Event objects are unpacked into the framework's
 * category/action/label overloads. Perf traces are created by the framework and handed back as the
 * app's trace type.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsEvent
import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.cccone.xrfmobile.core.analytics.SharedPerfTrace

/**
 * Adapts the framework analytics service to the app's IAnalyticsService.
 */
class AnalyticsServiceWrapper(private val wrappedValue: com.belremex.framework.core.common.analytics.IAnalyticsService) : IAnalyticsService {
    override fun trackEvent(event: IAnalyticsEvent) {
        // The first non-null payload picks the overload, and the event's name is sent as the
        // action. A numeric value wins over data, so an event carrying both sends only the value
        // and drops the data. With neither, only category, action and label are sent.
        when {
            event.value != null -> {
                wrappedValue.trackEvent(
                    category = event.category,
                    action = event.name,
                    label = event.label,
                    value = event.value
                )
            }
            event.data != null -> {
                wrappedValue.trackEvent(
                    category = event.category,
                    action = event.name,
                    label = event.label,
                    data = event.data
                )
            }
            else -> {
                wrappedValue.trackEvent(
                    category = event.category,
                    action = event.name,
                    label = event.label
                )
            }
        }
    }

    override fun trackEvent(category: String, action: String, label: String, data: String?) {
        wrappedValue.trackEvent(category = category, action = action, label = label, data = data)
    }

    override fun trackEvent(category: String, action: String) {
        // The two-argument form sends an explicit null label.
        wrappedValue.trackEvent(category = category, action = action, label = null)
    }

    override fun trackEvent(category: String, action: String, label: String) {
        wrappedValue.trackEvent(category = category, action = action, label = label)
    }

    override fun trackEvent(category: String, action: String, label: String, value: Long) {
        wrappedValue.trackEvent(category = category, action = action, label = label, value = value)
    }

    override fun createPerfTrace(traceName: String, category: String, label: String?): SharedPerfTrace {
        // This cast throws ClassCastException if the framework returns a trace that is not a
        // SharedPerfTrace.
        return wrappedValue.newPerfTrace(traceName = traceName, category = category, label = label) as SharedPerfTrace
    }
}
