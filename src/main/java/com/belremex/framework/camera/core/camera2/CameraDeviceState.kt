package com.belremex.framework.camera.core.camera2

import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.os.Handler
import android.util.Size
import com.belremex.framework.camera.core.CameraCaptureState
import com.belremex.framework.camera.core.CameraFocusState

/**
 * [CameraDeviceState] represents camera state data structure.
 * @property captureSession The active CameraCaptureSession.
 * @property handler The handler used for camera operations.
 * @property cameraId The current camera id.
 * @property previewRequestBuilder The current [CaptureRequest.Builder] for preview.
 * @property captureState The current state of any captures. For example, capturing, previewing, etc...
 * @property captureCallback The [CameraCaptureSession.CaptureCallback] for the current session.
 * @property autoFocusState The current [CameraFocusState] when auto focusing.
 * @property meteringRegions The last requested metering regions.
 * @property isCaptureSessionClosed An indication of whether the current session is closed.
 * @property isCameraDeviceClosed An indication of whether the current device is closed.
 * @property zoomRegion The last requested zoom region.
 * @property previewSize The current camera preview [Size]
 */
data class CameraDeviceState(
    val handler: Handler? = null,
    val captureSession: CameraCaptureSession? = null,
    val cameraId: String? = null,
    val previewRequestBuilder: CaptureRequest.Builder? = null,
    val captureState: CameraCaptureState? = null,
    val captureCallback: CameraCaptureSession.CaptureCallback? = null,
    val autoFocusState: CameraFocusState? = null,
    val meteringRegions: Array<MeteringRectangle>? = null,
    val isCaptureSessionClosed: Boolean? = null,
    val isCameraDeviceClosed: Boolean? = null,
    val zoomRegion: Rect? = null,
    val previewSize: Size? = null)
