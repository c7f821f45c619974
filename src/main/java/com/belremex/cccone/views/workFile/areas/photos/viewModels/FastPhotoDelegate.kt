/*
 * Single callback a holder invokes to move on to fast photo.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

interface FastPhotoDelegate {

    fun goToFastPhoto()
}
