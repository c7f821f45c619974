/*
 * Creates the item view for a view-model type code under a parent.
 */
package com.belremex.framework.ui.util

import android.view.View
import android.view.ViewGroup

interface ViewTemplateSelector {
    fun getViewForViewType(viewModelType: Int, parent: ViewGroup): View
}
