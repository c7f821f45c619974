/*
 * Shows the shutter flash when the shutter state changes. On Opened the overlay is made visible
 * and faded from full to zero alpha over 350 ms. ShutterAnimationListener then hides it and
 * restores its alpha. On Closed it is hidden, and Opening does nothing. Exceptions are traced with
 * the camera id rather than rethrown.
 */
package com.belremex.framework.camera

import android.view.View
import android.view.animation.AlphaAnimation
import com.belremex.framework.camera.core.CCCCameraException
import com.belremex.framework.camera.core.ShutterState
import com.belremex.framework.core.common.api.Tracer

internal fun CameraFragment.handleShutterState(shutterState: ShutterState) {
    try {
        when (shutterState) {
            ShutterState.Opening -> {
                /* do nothing here */
            }

            ShutterState.Opened -> {
                shutterAnimationView.visibility = View.VISIBLE
                val anim = AlphaAnimation(1f, 0f).apply {
                    setAnimationListener(ShutterAnimationListener(this@handleShutterState))
                    duration = 350L
                }

                shutterAnimationView.startAnimation(anim)
            }
            ShutterState.Closed -> {
                shutterAnimationView.visibility = View.INVISIBLE
            }
        }
    } catch (e: Exception) {
        Tracer.traceError(CCCCameraException("An error occurred while handling onShutterStateChanged event", e), message = "Failed to display shutter animation.  camId: ${cameraController.cameraId}")
    }
}
