/*
 * Contract for receiving camera preview frames, with a read-write isActive flag.
 */
package com.belremex.cccone.app.camera.fusionai

internal interface IFusionAICameraFrameHandler {
    fun onFrameReady(frame: FusionAICameraPreviewFrame)

    var isActive: Boolean
}
