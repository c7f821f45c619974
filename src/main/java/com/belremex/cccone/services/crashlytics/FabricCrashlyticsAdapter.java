/*
 * Declares error and message logging for a crash reporting backend.
 */
package com.belremex.cccone.services.crashlytics;

/**
 * Simple crashlytics adapter
 */

public interface FabricCrashlyticsAdapter {

    void logError(final Throwable t);
    void logMessage(final String message);

}
