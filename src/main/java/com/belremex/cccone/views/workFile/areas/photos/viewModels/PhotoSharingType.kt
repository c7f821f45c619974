/*
 * Customer, Insurance and FastPhoto are both sharing and view types. All is only a view type, so
 * it can't go where a PhotoSharingType is required.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

interface PhotoSharingType {
    object Customer: PhotoSharingViewType, PhotoSharingType {
        override val title = "Customer"
    }
    object Insurance: PhotoSharingViewType, PhotoSharingType {
        override val title = "Insurance"
    }
    object FastPhoto: PhotoSharingViewType, PhotoSharingType {
        override val title = "FastPhoto"
    }
    object All: PhotoSharingViewType {
        override val title = "All"
    }
}
