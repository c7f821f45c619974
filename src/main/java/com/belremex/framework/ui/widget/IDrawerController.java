/*
 * Declares how a drawer-hosting navigator is controlled: opening, closing and locking single
 * drawers or all of them, listening for drawer events, and reaching the frame that holds the
 * center content.
 */
package com.belremex.framework.ui.widget;

import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A navigator that hosts its content in a drawer layout and opens, closes and locks its drawers.
 * Gravity values are those of {@link android.view.Gravity} or {@link androidx.core.view.GravityCompat}.
 */
public interface IDrawerController {

    void openDrawer(int drawerGravity);

    void closeDrawer(int drawerGravity);

    void lockDrawer(int gravity);

    void unlockDrawer(int gravity);

    void lockDrawers();

    void unlockDrawers();

    void addDrawerListener(DrawerLayout.DrawerListener drawerListener);

    void removeDrawerListener(DrawerLayout.DrawerListener drawerListener);

    /**
     * The frame that holds the center content.
     */
    FrameLayout getContentFrame();
}
