package com.belremex.cccone.views.main.navigation;

import com.belremex.cccone.app.ui.NavigationTarget;

/**
 * Navigation handled at the root level of the app.
 */
public interface RootNavigator {

    /**
     * Moves the app to the given target from the root level.
     */
    public void navTo(NavigationTarget target);
}
