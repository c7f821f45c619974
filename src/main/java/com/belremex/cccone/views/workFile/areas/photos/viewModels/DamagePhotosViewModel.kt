/*
 * Holds the state of the damage-photos card, which asks for exactly the left, center and right
 * damage slots. create passes those three types with the attachments, sharing type, editability
 * and badge flag to createThumbnailViewModels. The card then exposes each slot's thumbnail by its
 * classification.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.framework.core.android.tools.ResourceResolver

data class DamagePhotosViewModel(
    override val isEditable: Boolean,
    override val thumbnailViewModels: List<PhotoThumbnailViewModel>,
    override val resources: ResourceResolver
): PhotosCardViewModel {
    companion object {
        /**
         * Fixed order of the slots requested from createThumbnailViewModels, shared by every
         * instance.
         */
        private val thumbnailTypes = listOf(
            PhotoThumbnailType.Damage(AttachmentClassificationType.DamageLeft),
            PhotoThumbnailType.Damage(AttachmentClassificationType.DamageCenter),
            PhotoThumbnailType.Damage(AttachmentClassificationType.DamageRight)
        )

        fun create(
            sharingType: PhotoSharingViewType,
            isEditable: Boolean,
            attachments: List<WorkFileAttachment> = listOf(),
            resources: ResourceResolver,
            enablePhotoCountBadge: Boolean = false
        ): DamagePhotosViewModel {
            return DamagePhotosViewModel(
                isEditable = isEditable,
                thumbnailViewModels = createThumbnailViewModels(
                    thumbnailTypes,
                    attachments,
                    sharingType,
                    isEditable,
                    enablePhotoCountBadge
                ),
                resources = resources
            )
        }
    }

    override val titleStringRes: Int = R.string.photosDamageTitle

    /**
     * Looked up on first access and then cached. first throws NoSuchElementException if no
     * thumbnail has the DamageLeft classification, so a model built directly with an empty list
     * fails when this is read.
     */
    val damageLeft: PhotoThumbnailViewModel by lazy {
        thumbnailViewModels.first { it.type.classificationType == AttachmentClassificationType.DamageLeft }
    }

    /**
     * Same lazy lookup and failure rule as damageLeft, for DamageCenter.
     */
    val damageCenter: PhotoThumbnailViewModel by lazy {
        thumbnailViewModels.first { it.type.classificationType == AttachmentClassificationType.DamageCenter }
    }

    /**
     * Same lazy lookup and failure rule as damageLeft, for DamageRight.
     */
    val damageRight: PhotoThumbnailViewModel by lazy {
        thumbnailViewModels.first { it.type.classificationType == AttachmentClassificationType.DamageRight }
    }
}
