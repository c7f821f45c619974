/*
 * Holds the state of the additional-photos card. create turns work-file attachments into thumbnail
 * view models and keeps them with the editability flag, the resource resolver and the
 * library-button flag. The card then reads its title id, empty-state text and photo groups from
 * the result.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.controls.NoPhotosModel
import com.belremex.cccone.views.workFile.areas.photos.controls.PhotoGroup
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver

data class AdditionalPhotosViewModel(
    override val isEditable: Boolean,
    override val thumbnailViewModels: List<PhotoThumbnailViewModel>,
    override val resources: ResourceResolver,
    val addFromLibraryButtonIsVisible: Boolean
): PhotosCardViewModel, WorkfileCardTitleViewModel, NoPhotosModel {
    companion object {
        /**
         * When attachments is omitted it defaults to an empty list, and the same isEditable value
         * goes into both the model and thumbnail creation.
         */
        fun create(
            sharingType: PhotoSharingViewType,
            isEditable: Boolean,
            attachments: List<WorkFileAttachment> = listOf(),
            resources: ResourceResolver,
            addFromLibraryButtonIsVisible: Boolean
        ) = AdditionalPhotosViewModel(
            isEditable = isEditable,
            thumbnailViewModels = createAdditionalThumbnailViewModels(
                attachments,
                sharingType,
                isEditable
            ),
            resources = resources,
            addFromLibraryButtonIsVisible = addFromLibraryButtonIsVisible
        )
    }

    override val titleStringRes: Int = R.string.photosAdditionalTitle

    /**
     * Regrouped from the stored thumbnails on every call; the result is not cached.
     */
    fun groups() = PhotoGroup.group(thumbnailViewModels)

    /**
     * Resolved once per instance at construction; as a body property it is left out of equals,
     * hashCode and copy's parameters.
     */
    override val noPhotosText: String = resources.getString(R.string.noPhotos)
}
