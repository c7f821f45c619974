/*
 * Declares the recording calls as one overload taking a prepared event object and several taking
 * category, action and an optional label with either a numeric value or nullable text data.
 */
package com.belremex.cccone.xrfmobile.core.analytics

/**
 * Records analytics events and performance traces.
 */
interface IAnalyticsService {

    /**
     * Takes an event already built as an object, rather than separate category, action and label
     * strings.
     */
    fun trackEvent(event: IAnalyticsEvent)

    fun trackEvent(category: String, action: String)

    fun trackEvent(category: String, action: String, label: String)

    fun trackEvent(category: String, action: String, label: String, value: Long)

    fun trackEvent(category: String, action: String, label: String, data: String?)

    fun createPerfTrace(traceName: String, category: String, label: String?): SharedPerfTrace
}
