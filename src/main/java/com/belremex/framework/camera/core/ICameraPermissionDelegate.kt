/*
 * Notifies a single callback when the camera permission is missing.
 */
package com.belremex.framework.camera.core

interface ICameraPermissionDelegate {
    fun onMissingCameraPermission()
}
