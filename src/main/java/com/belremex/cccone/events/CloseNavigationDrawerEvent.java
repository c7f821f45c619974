/*
 * Event asking for a navigation drawer to close, naming the drawer either by its view or by its
 * gravity.
 */
package com.belremex.cccone.events;

import android.view.View;

public class CloseNavigationDrawerEvent {

    private Integer gravity;
    private View drawerView;

    public CloseNavigationDrawerEvent(View drawerView) {
        this.drawerView = drawerView;
    }

    public CloseNavigationDrawerEvent(int gravity) {
        this.gravity = gravity;
    }

    public View getDrawerView() {
        return drawerView;
    }

    /**
     * Null when the event was built from a view, since only the int constructor sets gravity.
     */
    public Integer getDrawerGravity() {
        return gravity;
    }
}
