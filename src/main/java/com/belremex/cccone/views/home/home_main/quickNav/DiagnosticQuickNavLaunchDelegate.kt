/*
 * Callback told that a quick nav launch is starting.
 */
package com.belremex.cccone.views.home.home_main.quickNav

interface DiagnosticQuickNavLaunchDelegate {
    fun onLaunchingQuickNav()
}
