package com.belremex.cccone.app.camera

import com.belremex.framework.camera.ui.ICameraControlsDelegate

/**
 * A camera controls delegate that is also told about overlay bounds changes and photo help clicks.
 */
interface IRfCameraControlsDelegate : ICameraControlsDelegate {

    /**
     * Called when the camera portrait overlays change their bounds.
     *
     * @param data The bounds of the overlays.
     */
    fun onOverlayBoundsChanged(data: CameraOverlayBounds)

    /**
     * Called when the photo help button is clicked.
     */
    fun onPhotoHelpClicked()
}
