/*
 * Receives quick nav taps: disabled items with their permissions error text, and navigation
 * requests.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.views.kpi.PermissionsErrorText

interface QuickNavClickDelegate {
    fun onDisabledItemSelection(errorText: PermissionsErrorText)
    fun navTo(navigationTarget: NavigationTarget)
}
