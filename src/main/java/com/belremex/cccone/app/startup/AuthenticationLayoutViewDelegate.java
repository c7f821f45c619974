/*
 * Configures the authentication layout view on Android by locking the drawer on its start edge
 * closed, so the user cannot swipe it open, and logs rather than rethrows any failure.
 */
package com.belremex.cccone.app.startup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController;
import com.belremex.framework.core.common.api.Tracer;

/**
 * android implementation of the authentication layout view delegate
 */

public class AuthenticationLayoutViewDelegate implements AuthenticationLayoutViewController.Delegate {

    @Override
    public void onConfigureAuthenticationLayoutView(AuthenticationLayoutViewController controller) {

        // Any exception, including one from getDrawerLayout, is traced and swallowed, so
        // configuration returns normally.
        try {
            // disable the app environment picker
            controller.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);

        } catch(Exception ex) {

            Tracer.traceError(ex, "failed to disable app environment picker");
        }
    }
}
