// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics), which no registry
// here serves. Only the members this project calls; hits are dropped, nothing is sent.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    /**
     * The name is dropped here; the real tracker keeps it and attaches it to later hits.
     */
    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
