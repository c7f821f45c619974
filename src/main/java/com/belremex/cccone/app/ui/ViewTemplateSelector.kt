/*
 * A lambda-friendly interface that maps a view model type, with an optional parent, to a view.
 */
package com.belremex.cccone.app.ui

import android.view.View
import android.view.ViewGroup

fun interface ViewTemplateSelector
{
    fun getViewForViewType(viewModelType: Int, parent: ViewGroup?): View
}
