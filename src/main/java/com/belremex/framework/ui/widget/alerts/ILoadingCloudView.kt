package com.belremex.framework.ui.widget.alerts

import android.view.View

/**
 * Wraps the cloud view so its tint can be changed after creation.
 */
interface ILoadingCloudView {
    /**
     * Gets the android view for the cloud view
     */
    val view: View

    /**
     * Changes the tint/filterColor of the cloud view
     */
    fun setLoadingColor(color: Int)
}
