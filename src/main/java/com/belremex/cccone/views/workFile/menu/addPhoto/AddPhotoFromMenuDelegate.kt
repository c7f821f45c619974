/*
 * Callback receiving the workfile tab identifier a menu photo capture belongs to.
 */
package com.belremex.cccone.views.workFile.menu.addPhoto

import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier

interface AddPhotoFromMenuDelegate {
    fun onPhotoCapturedFromMenu(sourceTabId: WorkfileTabItemIdentifier)
}
