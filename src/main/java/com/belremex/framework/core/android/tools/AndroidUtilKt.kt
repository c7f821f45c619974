/*
 * Offers each status bar helper both as a @JvmStatic function for Java and as an Activity
 * extension for Kotlin. The extensions compile to the same JVM signature as the static functions,
 * so @JvmName gives them distinct names to avoid a clash.
 */
package com.belremex.framework.core.android.tools

import android.app.Activity
import androidx.core.content.ContextCompat

/**
 * Status bar helpers for an activity's window.
 */
object AndroidUtilKt {

    /**
     * Uses light status bar icons when [isDarkTheme] (the bar's background is dark), dark ones
     * otherwise.
     */
    @JvmStatic
    fun setSystemBarTheme(activity: Activity, isDarkTheme: Boolean) {
        // The icon choice itself is made by AndroidUtil.
        AndroidUtil.setSystemBarTheme(activity, isDarkTheme)
    }

    @JvmName("setSystemBarThemeOf")
    fun Activity.setSystemBarTheme(isDarkTheme: Boolean) = setSystemBarTheme(this, isDarkTheme)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        // Takes a resolved color int, not a resource id; configureStatusBarWithResources does the
        // resolving.
        activity.window.statusBarColor = color
    }

    /**
     * Colors the status bar with the color resource [colorRes] and sets its icons to match.
     */
    @JvmStatic
    fun configureStatusBarWithResources(activity: Activity, isDarkTheme: Boolean, colorRes: Int) {
        // Sets the color first and the icon style second, both on the same activity's window.
        setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes))
        setSystemBarTheme(activity, isDarkTheme)
    }

    @JvmName("configureStatusBarWithResourcesOf")
    fun Activity.configureStatusBarWithResources(isDarkTheme: Boolean, colorRes: Int) =
        configureStatusBarWithResources(this, isDarkTheme, colorRes)
}
