package com.belremex.framework.ui.services;

/**
 * This service monitors user activity within the application. Call the {@link #onUserInteraction()} method
 * when some user interaction is detected.
 */
public interface ApplicationInactivityService {

    /**
     * Callback for receiving notification that the app has become inactive.
     */
    interface Listener {
        /**
         * Called once no user interaction has been reported within the configured timeout while
         * monitoring is enabled.
         */
        void onApplicationInactive();
    }

    /**
     * Sets the inactivity timeout.
     * @param milliseconds the number of milliseconds to wait before triggering application inactive.
     */
    void setInactiveTimeout(long milliseconds);

    /**
     * Call this method when inactivity monitoring should resume.
     */
    void enable();

    /**
     * Call this method while inactivity monitoring is not necessary.
     */
    void disable();

    /**
     * Call this method when some user activity is detected.
     */
    void onUserInteraction();

    /**
     * Used to register a listener that will receive notification when the app has become inactive due to no user activity.
     * @param listener The listener to notify when no user activity has occurred for a set period of time.
     */
    void registerInactivityListener(Listener listener);

    /**
     * Used to unregister a registered listener.
     * @param listener The listener that was previously registered.
     */
    void unregisterInactivityListener(Listener listener);

    /**
     * Returns true if the user has timed out.
     */
    boolean didUserTimeout();

    /**
     * Call this method to let the ApplicationInactivityService know the user timeout was handled.
     */
    void handleTimeout();

}
