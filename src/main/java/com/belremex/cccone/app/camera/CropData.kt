package com.belremex.cccone.app.camera

/**
 * A crop rectangle in bitmap pixels: its top-left corner and its size.
 */
data class CropData(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
