/*
 * Forwards errors and messages to the FirebaseCrashlytics singleton.
 */
package com.belremex.cccone.services.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

/**
 * Crashlytics adapter backed by Firebase Crashlytics
 */

public class FabricCrashlyticsAdapterImpl implements FabricCrashlyticsAdapter {

    @Inject
    public FabricCrashlyticsAdapterImpl() {
    }

    /**
     * Enables Crashlytics collection for the app; logError and logMessage do not call it
     * themselves.
     */
    public void initialize() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    @Override
    public void logError(Throwable t) {
        // Records t as a non-fatal exception rather than as a crash.
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    @Override
    public void logMessage(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }
}
