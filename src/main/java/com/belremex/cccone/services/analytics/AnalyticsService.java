/*
 * Base class that sends each analytics event to Firebase Analytics and, unless a subclass check
 * rejects it, also as a hit on the app Tracker. Subclasses supply the Firebase and Tracker
 * instances, that check, Firebase name formatting, logging and the view-model provider. The
 * trackEvent overloads all funnel into the five-argument version, and trackScreen reuses it with
 * the category "Screens" before setting the Firebase current screen. Failures while building or
 * sending a Tracker hit are traced and swallowed, while the Firebase calls sit outside that guard.
 */
package com.belremex.cccone.services.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.IAppViewModelProvider;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.api.Tracer;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public abstract class AnalyticsService implements IAnalyticsService {

    @Override
    public void trackScreen(String screenName, Activity activity) {
        AppViewModel appViewModel = getAppViewModelProvider().getAppViewModel();
        // The label is the current user type's description, or an empty string when no view model
        // exists, which trackEvent then treats the same as no label.
        trackEvent("Screens", screenName, appViewModel != null ? appViewModel.getCurrentUserType().description : "");
        getFirebaseAnalytics().setCurrentScreen(activity, screenName, null);
    }

    @Override
    public void trackEvent(String category, String action, String label, String data) {
        trackEvent(category, action, label, data, null);
    }

    public void trackEvent(String category, String action, String label, String data, Long value) {
        Bundle params = new Bundle();

        // For category "Screens" and action "Login" the name before formatting is "Screens_Login";
        // Firebase gets formatted values while the Tracker hit below gets data and label
        // unformatted.
        String eventName = formatForFirebase(category + "_" + action);
        params.putString("event_category", formatForFirebase(category));

        if (data != null && !data.isEmpty()) {
            params.putString("event_data", formatForFirebase(data));
        }

        if (label != null && !label.isEmpty()) {
            params.putString("event_label", formatForFirebase(label));
        }

        // Firebase logging happens before the check, so events rejected by shouldNotSendEvent
        // still reach Firebase and only the Tracker hit is suppressed.
        getFirebaseAnalytics().logEvent(eventName, params);

        // The check receives the action and the label, not the category.
        if (shouldNotSendEvent(action, label)) {
            return;
        }

        try {
            Tracker appTracker = getTracker(TrackerName.APP_TRACKER);
            // Clearing the screen name keeps a screen set earlier on the shared tracker from being
            // attached to this hit.
            appTracker.setScreenName(null);
            Map<String, String> event = HitBuilderFactory.createInstance(category, action, label, value);

            if (data != null && !data.isEmpty()) {
                event.put("event_data", data);
            }

            if (label != null && !label.isEmpty()) {
                event.put("event_label", label);
            }

            logAnalytics("AnalyticsService::trackEvent", event);
            appTracker.send(event);

        } catch (Throwable throwable) {
            // The placeholders make a null label or data visible in the trace.
            Tracer.traceError(throwable, "Failed to TrackEvent [Cat=%s, Action=%s, Label=%s, Data=%s]", category, action,
                                label == null ? "(not set)" : label, data == null ? "(not set)" : data);
        }
    }

    @Override
    public void trackEvent(String category, String action, String label, Long value) {
        trackEvent(category, action, label, null, value);
    }

    /**
     * Timing hits skip Firebase entirely and go only to the Tracker, with the name and label
     * passed to the check.
     */
    @Override
    public void trackTiming(String category, long interval, String name, String label) {
        if (shouldNotSendEvent(name, label)) {
            return;
        }

        try {
            Tracker appTracker = getTracker(TrackerName.APP_TRACKER);
            appTracker.setScreenName(null);
            Map<String, String> timingEvent = HitBuilderFactory.createTimingEvent(category, interval, name, label);

            logAnalytics("AnalyticsService::trackTiming", timingEvent);
            appTracker.send(timingEvent);

        } catch (Throwable throwable) {
            Tracer.traceError(throwable, "Failed to TrackTiming [Cat=%s, Interval=%d, Name=%s], Label=%s]", category, interval, name,
                                label == null ? "(not set)" : label);
        }
    }

    protected abstract FirebaseAnalytics getFirebaseAnalytics();

    protected abstract Tracker getTracker(TrackerName trackerName);

    protected abstract void logAnalytics(String methodName, Map<String, String> params);

    protected abstract boolean shouldNotSendEvent(String category, String eventName);

    protected abstract String formatForFirebase(String name);

    protected abstract IAppViewModelProvider getAppViewModelProvider();
}
