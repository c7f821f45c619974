/*
 * Single-method functional interface, so a Kotlin lambda can supply this callback for an integer
 * position.
 */
package com.belremex.cccone.views.workFile.photoViewer

fun interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
