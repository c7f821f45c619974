/*
 * Requests selecting the photo at a position, with scroll animation on unless disabled.
 */
package com.belremex.cccone.views.workFile.photoViewer.viewModel

data class SelectPhoto(
    val position: Int,
    val shouldAnimateScroll: Boolean = true
)
