/*
 * Holds the state of the checklist-photos card, built like the additional card but without a
 * library-button flag. create turns attachments into thumbnails through
 * createChecklistThumbnailViewModels, and the card reads its title id, empty-state text and groups
 * from the result.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.controls.NoPhotosModel
import com.belremex.cccone.views.workFile.areas.photos.controls.PhotoGroup
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver

data class ChecklistPhotosViewModel(
    override val isEditable: Boolean,
    override val thumbnailViewModels: List<PhotoThumbnailViewModel>,
    override val resources: ResourceResolver
): PhotosCardViewModel, WorkfileCardTitleViewModel, NoPhotosModel {
    companion object {
        fun create(
            sharingType: PhotoSharingViewType,
            isEditable: Boolean,
            attachments: List<WorkFileAttachment> = listOf(),
            resources: ResourceResolver
        ) = ChecklistPhotosViewModel(
            isEditable = isEditable,
            thumbnailViewModels = createChecklistThumbnailViewModels(
                attachments,
                sharingType,
                isEditable
            ),
            resources = resources
        )
    }

    override val titleStringRes: Int = R.string.photosChecklistTitle

    /**
     * Computed afresh from thumbnailViewModels on every call.
     */
    fun groups() = PhotoGroup.group(thumbnailViewModels)

    /**
     * Resolved once per instance at construction; as a body property it takes no part in equals or
     * hashCode.
     */
    override val noPhotosText: String = resources.getString(R.string.noPhotos)
}
