package com.belremex.cccone.app.ui.edgeToEdge

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.ColorRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.belremex.framework.core.android.tools.AndroidUtilKt
import com.belremex.framework.core.android.tools.ColorResCache

object EdgeToEdgeUtil {
    /**
     * Sets the bar colors for [activity] to [systemBarColor].
     *
     * Under Android 10 and below, calling this function is the same as calling
     * [AndroidUtilKt.setStatusBarColor] and [AndroidUtilKt.setSystemBarTheme]. On Android 11+,
     * the activity's rootView is padded by the system bar insets and [systemBarColor] is set as
     * its background.
     *
     * The system bars are styled based on [isDark]. When [isDark] is false (the default), the bars
     * are light and the icons and text are dark. When [isDark] is true, the bars are dark and the
     * icons and text are light.
     *
     * [navBarHeightPx] is used as the bottom padding. If it is null, the navigation bar inset
     * is used instead.
     */
    fun configureComposeSystemBarColorAndPadding(activity: Activity, @ColorRes systemBarColor: Int, isDark: Boolean = false, navBarHeightPx: Int? = null) {
        val resolved = ColorResCache.getOrResolve(activity, systemBarColor)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.decorView.setOnApplyWindowInsetsListener { v, inserts ->
                v.setPadding(
                    0,
                    getStatusBarHeightPx(inserts),
                    0,
                    navBarHeightPx ?: getNavbarHeightPx(inserts)
                )
                v.setBackgroundColor(resolved)
                val windowInsetsController =
                    WindowCompat.getInsetsController(
                        activity.window,
                        activity.window.decorView
                    )
                // Update the status bar and navigation bar surroundings icons and text to be
                // visible on light or dark background as appropriate.
                if (!isDark) {
                    windowInsetsController.isAppearanceLightStatusBars = true
                    windowInsetsController.isAppearanceLightNavigationBars = true
                } else {
                    windowInsetsController.isAppearanceLightStatusBars = false
                    windowInsetsController.isAppearanceLightNavigationBars = false
                }

                WindowInsets.CONSUMED
            }
        } else {
            AndroidUtilKt.setStatusBarColor(activity, resolved)
            AndroidUtilKt.setSystemBarTheme(activity, isDark)
        }
    }

    private fun getStatusBarHeightPx(inserts: WindowInsets): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val rootWindowInserts =
                inserts.getInsets(WindowInsetsCompat.Type.systemBars())
            return rootWindowInserts.top
        } else {
            return inserts.stableInsetTop
        }
    }

    private fun getNavbarHeightPx(inserts: WindowInsets): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val rootWindowInserts =
                inserts.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
            return rootWindowInserts.bottom
        } else {
            return inserts.stableInsetBottom
        }
    }

    /**
     * On A15+: fill the status bar by setting the rootView background (edge-to-edge).
     * On older versions, calls AndroidUtilKt.setStatusBarColor and AndroidUtilKt.setSystemBarTheme.
     *
     * The system bars are styled based on [isDark]. When [isDark] is false (the default), the bars
     * are light and the icons and text are dark. When [isDark] is true, the bars are dark and the
     * icons and text are light.
     */
    fun configureSystemBarsColor(activity: Activity, @ColorRes colorResourceId: Int, isDark: Boolean = false) {
        setInternalStatusBarColor(activity, ColorResCache.getOrResolve(activity, colorResourceId), isDark)
    }

    private fun setInternalStatusBarColor(activity: Activity, resolvedColor: Int, isDark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            activity.window.decorView.setOnApplyWindowInsetsListener { v, _ ->
                v.setBackgroundColor(resolvedColor)
                val windowInsetsController =
                    WindowCompat.getInsetsController(
                        activity.window,
                        activity.window.decorView
                    )
                // Update the status bar and navigation bar surroundings icons and text to be
                // visible on light or dark background as appropriate.
                if (!isDark) {
                    windowInsetsController.isAppearanceLightStatusBars = true
                    windowInsetsController.isAppearanceLightNavigationBars = true
                } else {
                    windowInsetsController.isAppearanceLightStatusBars = false
                    windowInsetsController.isAppearanceLightNavigationBars = false
                }

                WindowInsets.CONSUMED
            }
        } else {
            AndroidUtilKt.setStatusBarColor(activity, resolvedColor)
            AndroidUtilKt.setSystemBarTheme(activity, isDark)
        }
    }

    /**
     * Applies the system bar and keyboard insets of [rootView] as its margins.
     *
     * If [rootView] is not attached to a Window yet, the margins are applied once it gets
     * attached.
     */
    fun applyEdgeToEdgeFix(rootView: View) {
        if (rootView.isAttachedToWindow) {
            updateSystemMarginUsingInsets(rootView, rootView.rootWindowInsets)
        } else {
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {
                    updateSystemMarginUsingInsets(v, v.rootWindowInsets)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }
    }

    fun updateSystemMarginUsingInsets(view: View, insets: WindowInsets?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && insets != null) {
            val imeInsets = insets.getInsets(WindowInsets.Type.ime())
            val systemBarInsets = insets.getInsets(WindowInsets.Type.systemBars())

            val params = view.layoutParams as ViewGroup.MarginLayoutParams

            // Set top margin based on the system bar insets
            params.topMargin = systemBarInsets.top

            // Adjust the bottom margin based on keyboard visibility
            params.bottomMargin = if (imeInsets.bottom > 0) {
                // Keyboard is visible, adjust bottom margin based on keyboard height
                imeInsets.bottom
            } else {
                // Keyboard is hidden, set bottom margin using system bar inset
                systemBarInsets.bottom
            }

            view.layoutParams = params
        }
    }

}
