/*
 * Exposes a legacy Camera, its numeric id, and a call taking a parameter-editing lambda plus an
 * optional callback.
 */
package com.belremex.framework.camera.core.camera1

import android.hardware.Camera

interface IAndroidCamera1 {
    fun applyParameters(paramBuilder: (Camera.Parameters) -> Unit, appliedBlock: ((Camera.Parameters) -> Unit)? = null)

    val cameraInstance: Camera?
    val androidCameraId: Int
}
