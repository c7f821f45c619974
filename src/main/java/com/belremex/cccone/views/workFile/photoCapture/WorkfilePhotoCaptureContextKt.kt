/*
 * Maps each CameraMode to its FusionAI counterpart. Because when has no else, an unmapped new
 * CameraMode fails to compile.
 */
@file:JvmName("WorkfilePhotoCaptureContextKt")

package com.belremex.cccone.views.workFile.photoCapture

import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode

fun CameraMode.toFusionAICameraMode() =
    when (this) {
        CameraMode.Manual -> FusionAICameraMode.MANUAL
        CameraMode.AI -> FusionAICameraMode.AI
        CameraMode.Video -> FusionAICameraMode.VIDEO
    }
