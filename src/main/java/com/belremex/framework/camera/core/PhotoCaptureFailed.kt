/*
 * CameraError wrapping a camera2 CaptureFailure, which may be null.
 */
package com.belremex.framework.camera.core

import android.hardware.camera2.CaptureFailure

data class PhotoCaptureFailed(val innerError: CaptureFailure?): CameraError()
