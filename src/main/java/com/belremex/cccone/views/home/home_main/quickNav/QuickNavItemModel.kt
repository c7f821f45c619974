/*
 * Describes one quick nav button: its target, label, drawable and colour resource IDs, and mutable
 * enabled and new flags.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import com.belremex.cccone.app.ui.NavigationTarget

open class QuickNavItemModel(
    val navigationTarget: NavigationTarget,
    val title: String,
    val icon: Int,
    val iconColor: Int,
    val buttonBgColor: Int,
    var isEnabled: Boolean = true,
    var isNew: Boolean = false)
