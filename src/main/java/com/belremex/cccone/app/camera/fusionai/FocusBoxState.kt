/*
 * Holds a tap position together with the preview's pixel size.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.ui.geometry.Offset

internal data class FocusBoxState(
    val tapOffset: Offset,
    val previewWidthPx: Float,
    val previewHeightPx: Float
)
