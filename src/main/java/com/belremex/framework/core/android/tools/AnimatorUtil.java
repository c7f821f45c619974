/*
 * Builds LayoutTransition objects that slide views in or out across the bottom or right edge of
 * the screen. getTransitionForType maps a LayoutTransitionType to one of four builders. Each
 * builder reads the screen height or width through getHeight or getWidth, which fill the shared
 * static size fields once from an activity's display metrics. Those fields are kept for the life
 * of the process, so later calls with another activity or another orientation reuse the first
 * measured size. Every transition pairs a slide on one change type with a still, zero-distance
 * animation on the other.
 */
package com.belremex.framework.core.android.tools;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.belremex.framework.core.android.anim.LayoutTransitionType;

/**
 * Utility class to handle creation of layout transitions.
 */
public class AnimatorUtil {

    /**
     * Duration in milliseconds of each sliding animator.
     */
    public static final int SLIDE_ANIM_MS = 300;

    /**
     * Duration in milliseconds of the animator that moves from 0 to 0, so the view stays in place
     * for this long.
     */
    public static final int HOLD_ANIM_MS = 1000;

    /**
     * Cached screen size in pixels, shared by every caller; -1 marks it as not yet measured, and
     * any value of 0 or less causes a new measurement.
     */
    static int deviceWidth = -1;
    static int deviceHeight = -1;


    public static LayoutTransition layoutTransitionSlideInBottom(Activity activity) {
        int deviceHeight = getHeight(activity);

        LayoutTransition transitionIn = new LayoutTransition();
        // The target is left null because LayoutTransition applies the animator to whichever child
        // is being added. With a height of 1920 px, a new child starts 1920 px below its place and
        // decelerates to 0 over 300 ms.
        ObjectAnimator appearingAnimIn = ObjectAnimator.ofFloat(null, "translationY", deviceHeight, 0f);
        transitionIn.enableTransitionType(LayoutTransition.APPEARING);
        transitionIn.setInterpolator(LayoutTransition.APPEARING, new DecelerateInterpolator());
        transitionIn.setAnimator(LayoutTransition.APPEARING, appearingAnimIn);
        transitionIn.setDuration(LayoutTransition.APPEARING, SLIDE_ANIM_MS);
        transitionIn.setStartDelay(LayoutTransition.APPEARING, 0);

        // A removed child is translated from 0 to 0 for 1000 ms, so it stays still and visible for
        // that time before the removal finishes.
        ObjectAnimator disappearingAnimIn = ObjectAnimator.ofFloat(null, "translationY", 0f, 0f);
        transitionIn.enableTransitionType(LayoutTransition.DISAPPEARING);
        transitionIn.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnimIn);
        transitionIn.setDuration(LayoutTransition.DISAPPEARING, HOLD_ANIM_MS);
        transitionIn.setInterpolator(LayoutTransition.DISAPPEARING, new LinearInterpolator());

        return transitionIn;

    }

    public static LayoutTransition layoutTransitionSlideOutBottom(Activity activity) {
        int deviceHeight = getHeight(activity);

        LayoutTransition transitionOut = new LayoutTransition();
        // An added child is held still at its place for 1000 ms.
        ObjectAnimator appearingAnimOut = ObjectAnimator.ofFloat(null, "translationY", 0f, 0f);

        transitionOut.enableTransitionType(LayoutTransition.APPEARING);
        transitionOut.setInterpolator(LayoutTransition.APPEARING, new DecelerateInterpolator());
        transitionOut.setAnimator(LayoutTransition.APPEARING, appearingAnimOut);
        transitionOut.setDuration(LayoutTransition.APPEARING, HOLD_ANIM_MS);
        transitionOut.setStartDelay(LayoutTransition.APPEARING, 0);

        // With a height of 1920 px, a removed child moves linearly from 0 down to 1920 px over 300
        // ms, which takes it off the bottom edge.
        ObjectAnimator disappearingAnimOut = ObjectAnimator.ofFloat(null, "translationY", 0f, deviceHeight);
        transitionOut.enableTransitionType(LayoutTransition.DISAPPEARING);
        transitionOut.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnimOut);
        transitionOut.setDuration(LayoutTransition.DISAPPEARING, SLIDE_ANIM_MS);
        transitionOut.setInterpolator(LayoutTransition.DISAPPEARING, new LinearInterpolator());

        return transitionOut;
    }


    public static LayoutTransition layoutTransitionSlideInRight(Activity activity) {
        int deviceWidth = getWidth(activity);

        LayoutTransition transition = new LayoutTransition();
        // With a width of 1080 px, a new child starts 1080 px to the right and decelerates to 0
        // over 300 ms.
        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(null, "translationX", deviceWidth, 0f);
        transition.enableTransitionType(LayoutTransition.APPEARING);
        transition.setInterpolator(LayoutTransition.APPEARING, new DecelerateInterpolator());
        transition.setAnimator(LayoutTransition.APPEARING, appearingAnim);
        transition.setDuration(LayoutTransition.APPEARING, SLIDE_ANIM_MS);
        transition.setStartDelay(LayoutTransition.APPEARING, 0);

        ObjectAnimator disappearingAnim = ObjectAnimator.ofFloat(null, "translationX", 0f, 0f);
        transition.enableTransitionType(LayoutTransition.DISAPPEARING);
        transition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);
        transition.setDuration(LayoutTransition.DISAPPEARING, HOLD_ANIM_MS);
        transition.setInterpolator(LayoutTransition.DISAPPEARING, new LinearInterpolator());

        return transition;
    }


    public static LayoutTransition layoutTransitionSlideOutRight(Activity activity) {
        int deviceWidth = getWidth(activity);

        LayoutTransition transition = new LayoutTransition();
        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(null, "translationX", 0f, 0f);

        transition.enableTransitionType(LayoutTransition.APPEARING);
        transition.setInterpolator(LayoutTransition.APPEARING, new DecelerateInterpolator());
        transition.setAnimator(LayoutTransition.APPEARING, appearingAnim);
        transition.setDuration(LayoutTransition.APPEARING, HOLD_ANIM_MS);
        transition.setStartDelay(LayoutTransition.APPEARING, 0);

        // With a width of 1080 px, a removed child moves linearly from 0 to 1080 px, out past the
        // right edge.
        ObjectAnimator disappearingAnim = ObjectAnimator.ofFloat(null, "translationX", 0f, deviceWidth);
        transition.enableTransitionType(LayoutTransition.DISAPPEARING);
        transition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);
        transition.setDuration(LayoutTransition.DISAPPEARING, SLIDE_ANIM_MS);
        transition.setInterpolator(LayoutTransition.DISAPPEARING, new LinearInterpolator());

        return transition;
    }


    /**
     * Returns null for a null type and for any enum constant without a case below, so callers must
     * handle a null transition.
     */
    public static LayoutTransition getTransitionForType(LayoutTransitionType transitionType, Activity activity) {
        if (transitionType == null) {
            return null;
        }
        switch (transitionType) {
            case SLIDE_IN_BOTTOM:
                return layoutTransitionSlideInBottom(activity);
            case SLIDE_OUT_BOTTOM:
                return layoutTransitionSlideOutBottom(activity);
            case SLIDE_IN_RIGHT:
                return layoutTransitionSlideInRight(activity);
            case SLIDE_OUT_RIGHT:
                return layoutTransitionSlideOutRight(activity);
        }
        return null;
    }

    static int getHeight(Activity activity) {
        // The cache is rebuilt whenever the stored height is not positive, including a measured
        // value of 0.
        if (deviceHeight <= 0) {
            setDimensions(activity);
        }
        return deviceHeight;
    }

    static int getWidth(Activity activity) {
        if (deviceWidth <= 0) {
            setDimensions(activity);
        }
        return deviceWidth;
    }

    static void setDimensions(Activity activity)  {
        // Both sizes have to be positive to skip the work, and a single measurement fills both
        // fields, so whichever of getHeight or getWidth runs first also caches the other.
        if (deviceWidth > 0 && deviceHeight > 0) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceWidth = displayMetrics.widthPixels;
        deviceHeight = displayMetrics.heightPixels;
    }

}
