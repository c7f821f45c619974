/*
 * Wraps a sharing view type and derives from it whether fast photo is enabled.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

data class FastPhotoViewModel(
    val sharingType: PhotoSharingViewType
) {

    /**
     * Compares against the All object, so Customer, Insurance or FastPhoto yield false.
     */
    val isEnabled: Boolean = sharingType == PhotoSharingType.All

    companion object {
        fun create(sharingType: PhotoSharingViewType): FastPhotoViewModel {
            return FastPhotoViewModel(sharingType)
        }
    }
}
