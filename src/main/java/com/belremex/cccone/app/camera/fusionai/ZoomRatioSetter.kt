/*
 * Sends one zoom ratio to the controller; any exception propagates to the caller.
 */
package com.belremex.cccone.app.camera.fusionai

internal class ZoomRatioSetter(
    private val controller: FusionAICameraController,
    private val newZoom: Float
){
    suspend operator fun invoke() {
        controller.setZoomRatio(newZoom)
    }
}
