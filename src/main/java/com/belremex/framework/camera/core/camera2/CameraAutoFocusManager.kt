package com.belremex.framework.camera.core.camera2

import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureResult

/**
 * This class is designed to notify a listener of auto-focus state. It uses the [CaptureResult] to
 * determine the AF state.
 */
class CameraAutoFocusManager(
    private val listener: ICameraAutoFocusListener
) {

    private var autoFocusState: AutoFocusState? = null

    @Synchronized
    fun onCaptureCompleted(result: CaptureResult) {
        // Static keys may be null on platform builds that predate them; bail out rather than index
        // the result with a null key.
        CaptureResult.CONTROL_AF_STATE ?: return
        CaptureResult.CONTROL_AF_MODE ?: return

        val afState = result[CaptureResult.CONTROL_AF_STATE] ?: return
        val afMode = result[CaptureResult.CONTROL_AF_MODE] ?: return

        // Only pass through values if this is a new state or af mode.
        if (autoFocusState?.afMode == afMode && autoFocusState?.afState == afState) return

        // State is recorded before notifying, so a repeated result from the same frame stream
        // never fires the listener twice.
        autoFocusState = AutoFocusState(afMode, afState)

        // Inactive and any unlisted states notify nothing; the true/false argument tells locked
        // (triggered) from passive (continuous) focus.
        when (afState) {
            CameraMetadata.CONTROL_AF_STATE_ACTIVE_SCAN -> listener.onFocusing()
            CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED -> listener.onFocused(true)
            CameraMetadata.CONTROL_AF_STATE_PASSIVE_SCAN -> listener.onFocusing()
            CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED -> listener.onFocused(false)
            CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> listener.onFocusFailed(true)
            CameraMetadata.CONTROL_AF_STATE_PASSIVE_UNFOCUSED -> listener.onFocusFailed(false)
        }
    }
}
