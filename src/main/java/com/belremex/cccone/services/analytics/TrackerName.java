package com.belremex.cccone.services.analytics;

/** Defines the app tracking ID(s) */
public enum TrackerName {
    /** The default tracker */
    APP_TRACKER
}
