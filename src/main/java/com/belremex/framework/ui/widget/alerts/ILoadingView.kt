package com.belremex.framework.ui.widget.alerts

import android.view.View

/**
 * Exposes the view together with its title and colors for the loading overlay.
 */
interface ILoadingView {
    /**
     * Gets the android view
     */
    val view: View

    /**
     * Sets the displayed title
     */
    fun setTitle(title: String?)
    
    /**
     * Sets the custom loading colors for the view.
     * @param circlesColor The color for the loading circles
     * @param cloudTint The color for the cloud
     */
    fun setLoadingColors(circlesColor: Int, cloudTint: Int)
}
