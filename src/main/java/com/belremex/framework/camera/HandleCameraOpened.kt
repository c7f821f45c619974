/*
 * After a camera opens, a requested zoom reset reinitialises zoom, exposure and focus. Torch is
 * re-applied if the flash button was selected and flash is supported. The flash button is then
 * disabled for the wide-angle camera.
 */
package com.belremex.framework.camera

import com.belremex.framework.camera.core.FlashMode
import com.belremex.framework.camera.core.camera1.Camera1Manager
import com.belremex.framework.core.common.api.Tracer

internal fun CameraFragment.handleCameraOpened(shouldResetZoom: Boolean?, cameraId: Int, isFlashSupported:Boolean) {
    // A null flag counts as no reset.
    if (shouldResetZoom == true) {
        initZoomControl(cameraId = cameraId, defaultZoom = getInitialZoom(shouldReset = false), shouldResetZoom = shouldResetZoom)

        cameraControls?.resetExposure()
        resetFocus()
    }

    if (cameraControls?.flashButton?.isSelected == true && isFlashSupported) {
        cameraController.setFlashMode(FlashMode.Torch)
    }

    /* Flash button is disabled for the wide-angle camera. */
    try{
        // A null wideAngleCameraId leaves the flash button enabled.
        cameraControls?.flashButton?.isEnabled = !(Camera1Manager.instance.wideAngleCameraId?.let { it == cameraId} ?: false)
    }
    catch(e:Exception){
        Tracer.traceError(e, message = "Failed to set flashButton enabled state after camera opened.  camId: ${cameraController.cameraId}")
    }
}
