/*
 * Event asking for a drawer to open, named by view, gravity, or both; the single-argument
 * constructors delegate to the two-argument one.
 */
package com.belremex.cccone.events;

import android.view.View;

public class OpenDrawerEvent {
    private final View drawerView;
    private final Integer gravity;

    public OpenDrawerEvent(View drawerView) {
        // Gravity is stored as 0 here, so getDrawerGravity never returns null for this class.
        this(drawerView, 0);
    }

    public OpenDrawerEvent(int gravity) {
        this(null, gravity);
    }

    public OpenDrawerEvent(View drawerView, int gravity) {
        this.drawerView = drawerView;
        this.gravity = gravity;
    }

    public View getDrawerView() {
        return drawerView;
    }

    public Integer getDrawerGravity() {
        return gravity;
    }
}
