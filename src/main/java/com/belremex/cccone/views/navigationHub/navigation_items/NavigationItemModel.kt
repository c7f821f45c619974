/*
 * Holds one navigation menu entry: its label, icon, arrow flag, target and enabled state. Entries
 * are enabled unless told otherwise.
 */
package com.belremex.cccone.views.navigationHub.navigation_items

import com.belremex.cccone.app.ui.NavigationTarget

data class NavigationItemModel(
    val title: String,
    val iconResourceId: Int,
    val hasArrow : Boolean,
    val navigationTarget: NavigationTarget,
    val isEnabled: Boolean = true
)
