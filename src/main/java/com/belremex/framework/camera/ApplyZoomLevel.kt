/*
 * Forwards a zoom level to the camera controller and returns its nullable String result unchanged.
 */
package com.belremex.framework.camera

internal fun CameraFragment.applyZoomLevel(zoom: Float) : String? {
    return cameraController.setZoomLevel(zoom)
}
