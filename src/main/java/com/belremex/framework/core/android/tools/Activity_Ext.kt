/*
 * Top-level shortcuts that forward status bar theming and coloring to AndroidUtilKt with the same
 * arguments.
 */
package com.belremex.framework.core.android.tools

import android.app.Activity

fun setSystemBarTheme(activity: Activity, isDarkTheme: Boolean) = AndroidUtilKt.setSystemBarTheme(activity, isDarkTheme)

fun Activity.configureStatusBarWithResources(isDarkTheme: Boolean, colorRes: Int) =
    AndroidUtilKt.configureStatusBarWithResources(this, isDarkTheme, colorRes)
