package com.belremex.cccone.views.home.home_main.quickNav

import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavEditItemViewModel

/**
 * Handler for click events on quick nav items
 */
interface DiagnosticQuickNavItemHandler {
    fun onItemClicked(sender: QuickNavItemView, model: QuickNavItemModel, editItemModel: QuickNavEditItemViewModel?)
}
