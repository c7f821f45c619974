/*
 * Pairs a portrait bitmap with a flag recording whether it was rotated.
 */
package com.belremex.cccone.app.camera

import android.graphics.Bitmap

data class PortraitBitmapResult(
    val bitmap: Bitmap,
    val wasRotated: Boolean
)
