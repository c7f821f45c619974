/*
 * Prepares the preview by sizing the surface frame first, then setting up camera controls and
 * resetting focus.
 */
package com.belremex.framework.camera

import com.belremex.framework.core.common.api.Tracer

internal fun CameraFragment.handleCameraReadyForPreview() {
    Tracer.traceDebug("onCameraReady for Preview")

    configureSurfaceViewFrame()

    initCameraControls()

    //Reset focus whilst in preview
    resetFocus()
}
