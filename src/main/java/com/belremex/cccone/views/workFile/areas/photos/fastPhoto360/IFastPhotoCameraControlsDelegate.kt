/*
 * Extends the shared camera controls delegate. The skip calls carry isManual, so implementations
 * can tell a manual skip from one that is not.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import com.belremex.framework.camera.ui.ICameraControlsDelegate

/**
 * The camera controls delegate of the fast photo wizard, which adds retake and paging left and
 * right.
 */
interface IFastPhotoCameraControlsDelegate : ICameraControlsDelegate {
    fun onRetakePhoto()
    fun onSkipLeft(isManual: Boolean)
    fun onSkipRight(isManual: Boolean)
}
