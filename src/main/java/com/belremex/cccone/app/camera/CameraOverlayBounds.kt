/*
 * Holds an overlay's rectangle together with separate width and height values.
 */
package com.belremex.cccone.app.camera

import android.graphics.Rect

data class CameraOverlayBounds(val rect: Rect, val width: Int, val height: Int)
