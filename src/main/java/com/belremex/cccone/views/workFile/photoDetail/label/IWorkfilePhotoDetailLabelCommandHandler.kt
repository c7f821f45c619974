/*
 * Declares the single callback a photo detail screen uses to report an edited photo label.
 */
package com.belremex.cccone.views.workFile.photoDetail.label

interface IWorkfilePhotoDetailLabelCommandHandler {
    fun onPhotoLabelChanged(label: String?)
}
