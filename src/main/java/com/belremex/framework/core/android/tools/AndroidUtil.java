package com.belremex.framework.core.android.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class AndroidUtil {
    public static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    public static final String NAVIGATION_BAR_HEIGHT_LANDSCAPE = "navigation_bar_height_landscape";
    public static final String DIMEN = "dimen";
    public static final String ANDROID = "android";

    /* get the actual height of the navigation bar */
    public static int getNavigationBarHeight(Context context, int orientation) {
        Resources resources = context.getResources();
        String key;
        // Any orientation other than portrait, including undefined, uses the landscape dimen.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            key = NAVIGATION_BAR_HEIGHT;
        } else {
            key = NAVIGATION_BAR_HEIGHT_LANDSCAPE;
        }
        // Looks up a framework dimen by name at runtime; an unknown name yields 0, so devices
        // without the resource report height 0.
        int id = resources.getIdentifier(key, DIMEN, ANDROID);
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }

    /**
     * Treats the device as having a navigation bar exactly when no permanent menu key is found; on
     * API level 14 and below the answer is always true.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasMenuKey = false;
        if (isSystemVersionGreater(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            // Samsung Galaxy S5
            hasMenuKey = Build.MANUFACTURER.equalsIgnoreCase("samsung") && Build.MODEL.equalsIgnoreCase("SM-G900V");
            if (!hasMenuKey) {
                ViewConfiguration config = ViewConfiguration.get(context);
                hasMenuKey = config.hasPermanentMenuKey();
            }
        }
        return !hasMenuKey;
    }

    /**
     * Use @see {@link Build.VERSION#SDK_INT} to check against version code
     */
    public static boolean isSystemVersionGreaterThanOrEqualTo(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }

    /**
     * Use @see {@link Build.VERSION#SDK_INT} to check against version code
     */
    public static boolean isSystemVersionGreater(int versionCode) {
        return Build.VERSION.SDK_INT > versionCode;
    }

    /**
     * Use @see {@link Build.VERSION#SDK_INT} to check against version code
     */
    public static boolean isSystemVersionLessThanOrEqualTo(int versionCode) {
        return Build.VERSION.SDK_INT <= versionCode;
    }

    /**
     * Use @see {@link Build.VERSION#SDK_INT} to check against version code
     */
    public static boolean isSystemVersionLessThan(int versionCode) {
        return Build.VERSION.SDK_INT < versionCode;
    }

    /**
     * Use @see {@link Build.VERSION#SDK_INT} to check against version code
     */
    public static boolean isSystemVersionEqualTo(int versionCode) {
        return Build.VERSION.SDK_INT == versionCode;
    }

    /**
     * Sets the status bar icon colors to either light or dark depending on the background color.
     * Does nothing below API 23.
     * @param dark true if the background is dark and therefore only needs status icons to be light.
     */
    public static void setSystemBarTheme(Activity activity, boolean dark) {
        if (isSystemVersionGreaterThanOrEqualTo(Build.VERSION_CODES.M)) {
            setSystemBarThemeInternal(activity, dark);
        }
    }

    /**
     * Callers must check the API level first; setSystemBarTheme does that.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    static void setSystemBarThemeInternal(@NonNull Activity activity, boolean dark) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives light icons for a dark background;
        // setting it gives dark icons. Other visibility flags are kept.
        activity.getWindow().getDecorView().setSystemUiVisibility(dark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
