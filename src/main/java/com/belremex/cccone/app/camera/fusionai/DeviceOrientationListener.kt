/*
 * Maps raw device orientation in degrees to a Surface rotation constant and stores it in shared
 * Compose state for capture.
 */
package com.belremex.cccone.app.camera.fusionai

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface
import androidx.compose.runtime.MutableState

class DeviceOrientationListener(
    private val deviceCaptureRotation: MutableState<Int?>,
    context: Context
): OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        // Returning early keeps the last known rotation, for example while the device lies flat.
        if (orientation == ORIENTATION_UNKNOWN) return

        // Example: 90 gives ROTATION_270, while both 350 and 10 fall through to ROTATION_0.
        val rotation = when (orientation) {
            in 45..134 -> Surface.ROTATION_270   // Landscape right
            in 135..224 -> Surface.ROTATION_180  // Upside down portrait
            in 225..314 -> Surface.ROTATION_90   // Landscape left
            else -> Surface.ROTATION_0            // Portrait
        }

        deviceCaptureRotation.value = rotation
    }
}
