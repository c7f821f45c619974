/*
 * Button-tile variant of QuickNavItemModel that adds nothing of its own; both colours default to 0
 * and the tile starts enabled.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import com.belremex.cccone.app.ui.NavigationTarget

class QuickNavButtonTileModel(navigationTarget: NavigationTarget, title: String, icon: Int, iconColor: Int = 0, buttonBgColor: Int = 0, isEnabled: Boolean = true) : QuickNavItemModel(navigationTarget, title, icon, iconColor, buttonBgColor, isEnabled)
