package com.belremex.framework.camera.core.camera2

import android.hardware.camera2.CaptureRequest
import com.belremex.framework.camera.core.FlashMode

/**
 * Auto and On both map to FLASH_MODE_SINGLE, so at this level the two differ only in how the rest
 * of the request is set up.
 */
fun FlashMode.toCameraMetaData() = when(this) {
    FlashMode.Off -> CaptureRequest.FLASH_MODE_OFF
    FlashMode.Auto -> CaptureRequest.FLASH_MODE_SINGLE
    FlashMode.On -> CaptureRequest.FLASH_MODE_SINGLE
    FlashMode.Torch -> CaptureRequest.FLASH_MODE_TORCH
}
