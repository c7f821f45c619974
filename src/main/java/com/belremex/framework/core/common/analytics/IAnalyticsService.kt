package com.belremex.framework.core.common.analytics

import android.app.Activity
import com.belremex.framework.core.android.objectModel.ChangeResult

interface IAnalyticsService
{
   /**
    * Track a screen hit with [screenName]
    */
   fun trackScreen(screenName: String?, activity: Activity)

   /**
    * Track an event with a [category], [action], and [label]
    */
   fun trackEvent(category: String, action: String, label: String?)

   /**
    * Track an event with a [category], [action], [label], and [value]
    */
   fun trackEvent(category: String, action: String, label: String?, value: Long?)

   /**
    * Track an event with a [category], [action], [label], and [data].
    *
    * [data] is custom data that can be added to the event if needed
    */
   fun trackEvent(category: String, action: String, label: String?, data: String?)

   /**
    * Track a timing event with a [category], [intervalMs], [name], [label]
    */
   fun trackTiming(category: String, intervalMs: Long, name: String, label: String?)

   /**
    * Convenience method to track an event with type [AnalyticsEvent] and the
    * result of a [ChangeResult]. Some implementations may track successes and failures differently
    */
   fun trackOnResult(result: ChangeResult<*>, event: AnalyticsEvent)

   // An empty category and null label are the defaults when only a trace name is given.
   fun newPerfTrace(traceName: String, category: String = "", label: String? = null): IPerfTrace

   // Records a finished trace. Whether a running or invalid trace is accepted depends on the
   // implementation.
   fun trackPerfTrace(trace: IPerfTrace)

   /**
    * Track an event with type [AnalyticsEvent]
    */
   fun track(event: AnalyticsEvent)

   /**
    * Track an event with type [AnalyticsValueEvent]
    */
   fun track(event: AnalyticsValueEvent)
}
