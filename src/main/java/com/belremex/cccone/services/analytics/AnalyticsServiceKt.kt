/*
 * Sends app events and timings to Google Analytics and Firebase by supplying the hooks that the
 * AnalyticsService base class uses. Every track and short trackEvent overload funnels into the
 * inherited five-argument trackEvent, trackPerfTrace forwards valid timings to trackTiming, and
 * shouldNotSendEvent samples events. Trackers are created lazily per TrackerName and cached under
 * a lock, all from the same tracking id. formatForFirebase rewrites free-form names into letters,
 * digits and underscores, prefixes them when they are numeric, and cuts them to
 * MAX_FIREBASE_NAME_LENGTH.
 */
package com.belremex.cccone.services.analytics

import android.content.Context
import com.belremex.cccone.app.IAppViewModelProvider
import com.belremex.framework.core.android.objectModel.ChangeResult
import com.belremex.framework.core.common.analytics.AnalyticsEvent
import com.belremex.framework.core.common.analytics.AnalyticsValueEvent
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.analytics.IPerfTrace
import com.belremex.framework.core.common.api.Tracer
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Random
import java.util.TreeMap

/**
 * Provides Analytics support for tracking events in Google Analytics
 * using the default tracker Id
 */
class AnalyticsServiceKt(private val context: Context, private val _appViewModelProvider: IAppViewModelProvider) : AnalyticsService(),
    IAnalyticsService {

    private val trackerIdName by lazy {
        PRODUCTION_GOOGLE_ANALYTICS_TRACKING_ID
    }

    /**
     * TreeMap orders keys by natural ordering, so TrackerName values must be Comparable. The map
     * is only touched inside the synchronized getTracker.
     */
    private val trackers = TreeMap<TrackerName, Tracker>()
    override fun getAppViewModelProvider(): IAppViewModelProvider = _appViewModelProvider

    override fun getFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * parseDouble also accepts forms such as 1e5, NaN or Infinity, so names like these count as
     * numeric. A null input returns false.
     */
    private fun isNumeric(strNum: String?): Boolean {
        try {
            java.lang.Double.parseDouble(strNum!!)
        } catch (nfe: NumberFormatException) {
            return false
        } catch (e: NullPointerException) {
            return false
        }
        return true
    }

    override fun track(event: AnalyticsValueEvent) {
        this.trackEvent(event.category.name, event.action, event.label, event.value)
    }

    override fun track(event: AnalyticsEvent) {
        this.trackEvent(event.category.name, event.action, event.label)
    }

    override fun trackEvent(category: String, action: String, label: String?) {
        // The cast selects the overload whose fourth argument is a String data value.
        this.trackEvent(category, action, label, null as String?)
    }

    override fun trackEvent(category: String, action: String, label: String?, data: String?) {
        this.trackEvent(category, action, label, data, null)
    }

    override fun trackOnResult(result: ChangeResult<*>, event: AnalyticsEvent) {
        if (result.hasChanged()) {
            this.track(event)
        }
    }

    override fun trackPerfTrace(trace: IPerfTrace) {
        if (trace.isValid()) {
            // Only traces that report themselves valid reach trackTiming, so for a PerfTrace the
            // -1 duration is never sent.
            trackTiming(trace.category, trace.durationMillis, trace.traceName, trace.label)
        }
    }

    override fun newPerfTrace(traceName: String, category: String, label: String?): PerfTrace {
        // The trace keeps a reference to this service, so its stop() reports back through
        // trackPerfTrace.
        return PerfTrace(traceName, category, label, this)
    }

    override fun shouldNotSendEvent(action: String, label: String?): Boolean {
        if (allowEventOverride(action, label)) {
            return false
        }

        val rate = 10

        val randomNumber = Random().nextInt(rate)

        // nextInt(10) yields 0 to 9, and only a draw of 1 lets the event through. Roughly one
        // event in ten is sent unless its action or label is on the always-send list.
        return randomNumber != 1
    }

    override fun formatForFirebase(originalName: String): String {

        val builder = StringBuilder()

        // Any character that is not a Unicode letter or digit becomes an underscore, so "2nd
        // step!" gives "2nd_step_".
        for (char in originalName) {
            if (Character.isLetterOrDigit(char))
                builder.append(char)
            else
                builder.append("_")
        }

        var str = builder.toString()

        // A whole-number name such as "123" becomes "number_123". The next check then sees 'n' and
        // adds nothing more.
        if (isNumeric(str)) {
            str = "number_$str"
        }

        // A name that starts with a digit, such as "2nd_step_", becomes "number_2nd_step_". An
        // empty name skips this step and is returned empty.
        if (str.isNotEmpty() && isNumeric(str[0].toString())) {
            str = "number_$str"
        }
        // Truncation runs after prefixing, so the "number_" prefix counts toward the 40-character
        // cap.
        return if (str.length > MAX_FIREBASE_NAME_LENGTH) str.substring(0, MAX_FIREBASE_NAME_LENGTH) else str
    }

    @Synchronized
    override fun getTracker(trackerId: TrackerName): Tracker {
        // @Synchronized stops two callers from each creating and storing a tracker for the same
        // key.
        var tracker = trackers[trackerId]
        if (tracker == null) {
            // Every key gets its own tracker built from the same production tracking id, so only
            // the cache entry differs between keys.
            tracker = GoogleAnalytics.getInstance(context).newTracker(trackerIdName)
            trackers[trackerId] = tracker
        }
        return tracker
    }

    override fun logAnalytics(logMessage: String, paramsMap: Map<String, String>) {
        // For message "open" and map {screen=home} this produces "open screen: `home` ", and each
        // pair keeps a trailing space.
        val builder = StringBuilder(logMessage)
        builder.append(" ")
        for (key in paramsMap.keys) {
            builder.append(key)
            builder.append(": `")
            builder.append(paramsMap[key])
            builder.append("` ")
        }

        Tracer.traceDebug(builder.toString())
    }
}
