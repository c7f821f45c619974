/*
 * Maps the framework's FlashMode onto Camera2 flash and auto-exposure constants, and writes groups
 * of keys onto a CaptureRequest.Builder. Every method only changes the builder it is handed, and
 * the caller builds and submits the request afterwards. Keys keep their values on the builder
 * until they are set again. So a trigger set to start stays in every later request built from that
 * builder until it is reset, as BlockingFocusLocker does by switching back to idle right after its
 * capture.
 */
package com.belremex.framework.camera.core.camera2

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import com.belremex.framework.camera.core.FlashMode

/**
 * Auto and On both map to single-shot flash; what separates them is the auto-exposure mode chosen
 * by toAutoExposureMode.
 */
fun FlashMode.toCameraMetaData() = when(this) {
    FlashMode.Off -> CaptureRequest.FLASH_MODE_OFF
    FlashMode.Auto -> CaptureRequest.FLASH_MODE_SINGLE
    FlashMode.On -> CaptureRequest.FLASH_MODE_SINGLE
    FlashMode.Torch -> CaptureRequest.FLASH_MODE_TORCH
}

/**
 * Sets groups of capture request keys on a request builder.
 */
object CaptureRequestSettings {

    fun setCropRegion(builder: CaptureRequest.Builder, region: Rect?) {
        builder.set(CaptureRequest.SCALER_CROP_REGION, region)
    }

    /**
     * Puts auto-focus, auto-exposure and auto-white-balance in automatic control: continuous
     * focus when the camera has it, and the exposure mode that fires the flash as [flashMode] asks.
     */
    fun set3Auto(builder: CaptureRequest.Builder, characteristics: CameraCharacteristics, flashMode: FlashMode) {
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        // A camera that reports no autofocus modes gives an empty array, so the check fails and
        // plain auto focus is chosen.
        val afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES) ?: IntArray(0)
        builder.set(
            CaptureRequest.CONTROL_AF_MODE,
            if (CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE in afModes) CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
            else CaptureRequest.CONTROL_AF_MODE_AUTO
        )
        builder.set(CaptureRequest.CONTROL_AE_MODE, flashMode.toAutoExposureMode())
        builder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO)
    }

    /**
     * Sets the flash mode. Legacy hardware also needs the matching exposure mode on each request.
     */
    fun setFlash(builder: CaptureRequest.Builder, flashMode: FlashMode, hardwareLevel: CameraHardwareLevel) {
        builder.set(CaptureRequest.FLASH_MODE, flashMode.toCameraMetaData())
        // Other hardware levels keep whatever exposure mode is already on the builder, for example
        // the one set3Auto wrote.
        if (hardwareLevel == CameraHardwareLevel.Legacy) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, flashMode.toAutoExposureMode())
        }
    }

    fun setStillImageDefaults(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE)
    }

    /**
     * Paired with setAutoFocusTriggerIdle: the start value has to be replaced after the capture
     * that carries it, or every later request built from this builder would carry the start
     * trigger again.
     */
    fun setAutoFocusTriggerStart(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
    }

    fun setAutoFocusTriggerIdle(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
    }

    fun setAutoFocusTriggerCancel(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL)
    }

    /**
     * Like the autofocus trigger, the precapture start stays on the builder until
     * setAutoExposurePrecaptureTriggerIdle overwrites it.
     */
    fun setAutoExposurePrecaptureTriggerStart(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
    }

    fun setAutoExposurePrecaptureTriggerIdle(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE)
    }

    /**
     * Off and Torch both use plain auto exposure, so for Torch the light comes only from the
     * FLASH_MODE_TORCH value that setFlash writes.
     */
    private fun FlashMode.toAutoExposureMode() = when (this) {
        FlashMode.Auto -> CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
        FlashMode.On -> CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
        FlashMode.Off, FlashMode.Torch -> CaptureRequest.CONTROL_AE_MODE_ON
    }
}
