package com.belremex.framework.core.android.tools;

import android.content.Context;

/**
 * Assorted utilities when using animations for view transitions, fading, etc.
 */
public class AnimationUtil
{
    public static final int MIN_IMAGE_ALPHA = 0x00;
    public static final int MAX_IMAGE_ALPHA = 0xFF;
    public static final float MIN_VIEW_ALPHA = 0.0f;
    public static final float MAX_VIEW_ALPHA = 1.0f;

    /**
     * Get the Resources system's short animation time duration in milliseconds.
     * This should be used for animations that don't carry much importance.
     */
    public static int getShortAnimationDuration(Context context)
    {
        return getResourceInteger(context,
                android.R.integer.config_shortAnimTime);
    }

    /**
     * Get the Resources system's medium animation time duration in
     * milliseconds. This should be used for animations that are of a midrange
     * or long importance.
     */
    public static int getMediumAnimationDuration(Context context)
    {
        return getResourceInteger(context,
                android.R.integer.config_mediumAnimTime);
    }

    /**
     * Get the Resources system's long animation time duration in milliseconds.
     * This should be used for animations that are very important and/or take
     * long to finish.
     */
    public static int getLongAnimationDuration(Context context)
    {
        return getResourceInteger(context,
                android.R.integer.config_longAnimTime);
    }

    private static int getResourceInteger(Context context, int resourceId)
    {
        return context.getResources().getInteger(resourceId);
    }

    /**
     * Convert View's alpha, range 0.0 - 1.0, to usable ImageView's alpha, range
     * 0x00 - 0xFF. The returned value can be passed into Drawable functions such as
     * {@link Drawable#setAlpha(int)}
     *
     * @param viewAlpha View animation alpha values lie within this range
     * @return Converted value within range to be used for Drawable alpha function
     */
    public static int viewAlphaToImageAlpha(float viewAlpha)
    {
        // Values outside 0.0-1.0 are not clamped, e.g. 0.5f gives round(127.5) = 128 and 1.2f
        // gives 306.
        return Math.round(viewAlpha * MAX_IMAGE_ALPHA);
    }

    /**
     * Convert ImageView's alpha, range 0x00-0xFF, to usable View's alpha, range
     * 0.0 - 1.0. The returned value can be used for View drawing and
     * animation.
     *
     * @param imageAlpha The image view's alpha range
     * @return Converted alpha value within range of View alpha values
     */
    public static float imageAlphaToViewAlpha(int imageAlpha)
    {
        // Float division, e.g. 128 gives about 0.502; inputs above 0xFF give results above 1.0.
        return (float) imageAlpha / MAX_IMAGE_ALPHA;
    }
}
