/*
 * Zoom callback; CameraControls' implementation returns null for an unchanged level.
 */
package com.belremex.framework.camera.ui

interface IZoomListener {
    fun onZoomChanged(zoomLevel: Float): String?
}
