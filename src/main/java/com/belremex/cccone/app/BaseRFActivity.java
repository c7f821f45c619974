/*
 * Abstract base for the app's screens. It adds a location-permission switch that defaults to true
 * and that subclasses may override.
 */
package com.belremex.cccone.app;

import com.belremex.framework.ui.android.BaseActivity;

/**
 * Base of the app's activities.
 */
public abstract class BaseRFActivity extends BaseActivity {

    /**
     * Whether this screen may ask for the location permission; screens shown before sign-in
     * return false.
     */
    public boolean getPublishesLocationPermissionRequests() {
        return true;
    }
}
