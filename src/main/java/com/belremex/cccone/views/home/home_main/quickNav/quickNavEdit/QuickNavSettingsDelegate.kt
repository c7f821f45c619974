/*
 * Callback that receives updated QuickNavSettings; the default body ignores them.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

interface QuickNavSettingsDelegate {
    fun onItemsUpdated(settings: QuickNavSettings) {}
}
