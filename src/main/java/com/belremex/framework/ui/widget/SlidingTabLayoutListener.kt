package com.belremex.framework.ui.widget

import android.view.View

/**
 * Lets callers adjust each tab view as it is built.
 */
interface SlidingTabLayoutListener {
    /**
     * Called when the tab View at the given index is being prepared.
     */
    fun onPrepareTabView(tabView: View, index: Int)
}
