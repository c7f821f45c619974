/*
 * Pairs a zoom value with the label text shown for it.
 */
package com.belremex.framework.camera.ui

class ZoomDisplayItem(
    val zoom: Int,
    val zoomText: String
)
