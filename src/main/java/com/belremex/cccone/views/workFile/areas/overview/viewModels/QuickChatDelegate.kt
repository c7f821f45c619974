/*
 * Callback for reporting that the quick-chat control was clicked.
 */
package com.belremex.cccone.views.workFile.areas.overview.viewModels

interface QuickChatDelegate {
    fun onQuickChatClicked()
}
