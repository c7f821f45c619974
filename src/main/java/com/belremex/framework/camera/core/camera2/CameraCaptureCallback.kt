/*
 * Forwards the capture session's results to the owning camera: partial results go straight to
 * processCaptureResult, while completed ones first reach the auto-focus manager and then
 * processCaptureResult marked as complete. The same callback serves every request it is attached
 * to.
 */
package com.belremex.framework.camera.core.camera2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

/**
 * Feeds every preview and still-capture result of [camera]'s session to its capture state
 * machine, and completed results to its auto-focus manager.
 */
class CameraCaptureCallback(private val camera: CCCCamera2) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
        camera.processCaptureResult(partialResult)
    }

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        // The auto-focus manager sees the final result before the capture state machine acts on
        // it.
        camera.autoFocusManager.onCaptureCompleted(result)
        camera.processCaptureResult(result, isCaptureComplete = true)
    }
}
