/*
 * Holds serializable photo-viewer state, and derives from photoDetails whether all, some or none
 * of the details carry an attachment.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoViewer

import com.belremex.cccone.rfmobilex.workfilecommon.photoDetail.PhotoDetailModel
import kotlinx.serialization.Serializable

@Serializable
data class SharedWorkfilePhotoViewerModel(
    val photoDetails: List<PhotoDetailModel> = emptyList(),
    val photos: List<WorkfilePhotoModel> = emptyList(),
    val currentPhotoDetail: PhotoDetailModel? = null,
    val showCamera: Boolean = false,
    val dismissPhotoViewer: Boolean = false
){

    /**
     * Also true for an empty photoDetails, so this and noPhotosExist are both true then.
     */
    val allPhotosExist: Boolean
        get() = photoDetails.all { it.photo.attachment != null }

    /**
     * True only for a mix: 2 of 3 attached gives 2 in 1..2, true; 3 of 3 or an empty list is
     * false.
     */
    val somePhotosExist: Boolean
        get() = photoDetails.count { it.photo.attachment != null } in 1..<photoDetails.size

    val noPhotosExist: Boolean
        get() = photoDetails.all { it.photo.attachment == null }

    /**
     * Returns -1 when no photo equals model.
     */
    fun getPhotoIndex(model: WorkfilePhotoModel): Int = photoDetails.indexOfFirst { it.photo == model }
}
