package com.belremex.cccone.app.camera.fusionai

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Shows the shutter overlay at full opacity, then fades it out.
 */
internal suspend fun shutterFlash(shutterOverlayAlpha: Animatable<Float, AnimationVector1D>) {
    // Snapping first makes each flash start fully opaque, even if a previous fade is still
    // running; the fade then takes 250 ms.
    shutterOverlayAlpha.snapTo(1f)
    shutterOverlayAlpha.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 250)
    )
}
