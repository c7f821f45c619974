/*
 * Callback a menu view uses to ask its owner to close the overlay.
 */
package com.belremex.cccone.views.workFile.menu

interface IOverlayDismissDelegate {
    fun dismissOverlay()
}
