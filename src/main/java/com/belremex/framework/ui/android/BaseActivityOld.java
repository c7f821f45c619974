package com.belremex.framework.ui.android;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This defines the basic features of an Android Activity that will render UI elements in a
 * View Model style (MVC or MVVM).
 */
public abstract class BaseActivityOld extends AppCompatActivity {

    // Track transition animations
    protected int enterTransition;
    /**
     * Both transition values start at -1, meaning unset. An animation is applied only when both
     * are set to a value other than -1.
     */
    protected int exitTransition;
    protected int defaultInputMode;

    public BaseActivityOld() {
        enterTransition = -1;
        exitTransition = -1;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        configureImmersiveMode(hasFocus);
    }

    /**
     * Immersive mode is applied only while the window has focus. Sticky mode additionally keeps
     * the bars hidden after the user swipes them in.
     */
    private void configureImmersiveMode(boolean hasFocus) {
        if (hasFocus && isImmersiveModeEnabled()) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;

            if (isStickyImmersiveModeEnabled()) {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }

            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    /**
     * Use for the case where you want to override the default animation for the transition.
     *
     * @param exit animation out
     * @param enter animation in
     */
    public void setExitTransitions(int exit, int enter) {
        exitTransition = exit;
        enterTransition = enter;
    }

    /**
     * Sets the transition animations for the current activity when both are set.
     */
    protected void setTransitionAnimations() {
        if (enterTransition != -1 && exitTransition != -1) {
            overridePendingTransition(enterTransition, exitTransition);
        }
    }

    /**
     * Retrieves the old exit transitions from the bundle.
     */
    protected void setupExitTransitions(Bundle bundle) {
        // A missing key becomes -1. A non-Integer value stored under the key would make the cast
        // throw ClassCastException.
        enterTransition = (bundle.get("SUBSQ_ENTER_TRANS_RES") != null ? (Integer) bundle.get("SUBSQ_ENTER_TRANS_RES") : -1);
        exitTransition = (bundle.get("SUBSQ_EXIT_TRANS_RES") != null ? (Integer) bundle.get("SUBSQ_EXIT_TRANS_RES") : -1);
    }

    /**
     * Writes the exit transitions found in the bundle back into it when both are set.
     */
    protected void saveExitTransitions(Bundle bundle) {
        // This reads the values already in the bundle and writes the same values back, so the
        // bundle ends up unchanged. The transition fields are not stored.
        int enter = (bundle.get("SUBSQ_ENTER_TRANS_RES") != null ? (Integer) bundle.get("SUBSQ_ENTER_TRANS_RES") : -1);
        int exit = (bundle.get("SUBSQ_EXIT_TRANS_RES") != null ? (Integer) bundle.get("SUBSQ_EXIT_TRANS_RES") : -1);
        if (enter != -1 && exit != -1) {
            bundle.putInt("SUBSQ_ENTER_TRANS_RES", enter);
            bundle.putInt("SUBSQ_EXIT_TRANS_RES", exit);
        }
    }

    /**
     * Get the default input mode.
     *
     * @see android.view.WindowManager for values.
     */
    public int getDefaultInputMode() {
        return defaultInputMode;
    }

    /**
     * Set the default input mode.
     *
     * @see android.view.WindowManager
     */
    public void setDefaultInputMode(int defaultInputMode) {
        this.defaultInputMode = defaultInputMode;
    }

    protected boolean isImmersiveModeEnabled() {
        return false;
    }

    protected boolean isStickyImmersiveModeEnabled() {
        return false;
    }
}
