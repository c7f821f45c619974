/*
 * Builds the exterior photo card state for a vehicle. The companion's create turns a fixed list of
 * twelve exterior classifications and the work file's attachments into thumbnail view models, then
 * pairs them with the vehicle's poiImageResId. The UI then reads one thumbnail per position (front
 * row, sides, rear row) and a vehicle drawable. Each of these is looked up lazily and computed
 * once, on its first read.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

import android.graphics.drawable.Drawable
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.vehicle.poiImageResId
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.framework.core.android.tools.ResourceResolver

/**
 * equals, hashCode and copy cover only the four constructor values. The title and every lazy
 * property below fall outside them, and a copy computes its lazy values afresh.
 */
data class ExteriorPhotosViewModel(
    override val isEditable: Boolean,
    override val thumbnailViewModels: List<PhotoThumbnailViewModel>,
    override val resources: ResourceResolver,
    val poiVehicleImage: Int
): PhotosCardViewModel {

    override val titleStringRes: Int = R.string.photosExteriorTitle

    /**
     * Resolved through resources on first read and cached for this instance, so no drawable is
     * loaded unless the vehicle image is actually read.
     */
    val vehicleImageDrawable: Drawable by lazy { resources.getDrawable(poiVehicleImage) }
    /**
     * Each position property scans thumbnailViewModels on first read for the entry whose type has
     * this classification. The earliest match wins. If none matches, first throws
     * NoSuchElementException at that read, not when the card is constructed.
     */
    val leftFront: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.LeftFront } }
    val front: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.Front } }
    val rightFront: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.RightFront } }

    val leftFender: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.LeftFender } }
    val rightFender: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.RightFender } }
    val leftSide: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.LeftSide } }
    val rightSide: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.RightSide } }
    val leftQuarterPanel: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.LeftQuarterPanel } }
    val rightQuarterPanel: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.RightQuarterPanel } }

    val leftRear: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.LeftRear } }
    val rear: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.Rear } }
    val rightRear: PhotoThumbnailViewModel by lazy { thumbnailViewModels.first {it.type.classificationType == AttachmentClassificationType.RightRear } }

    companion object {

        /**
         * The twelve exterior positions, in the order passed to createThumbnailViewModels. Each
         * lazy property above expects a thumbnail carrying one of these classifications.
         */
        private val thumbnailTypes = listOf(
            PhotoThumbnailType.Exterior(AttachmentClassificationType.LeftFront),
            PhotoThumbnailType.Exterior(AttachmentClassificationType.Front),
            PhotoThumbnailType.Exterior(AttachmentClassificationType.RightFront),

            PhotoThumbnailType.Exterior(AttachmentClassificationType.LeftFender),
            PhotoThumbnailType.Exterior(AttachmentClassificationType.RightFender),
            PhotoThumbnailType.Exterior(AttachmentClassificationType.LeftSide),
            PhotoThumbnailType.Exterior(AttachmentClassificationType.RightSide),
            PhotoThumbnailType.Exterior(AttachmentClassificationType.LeftQuarterPanel),
            PhotoThumbnailType.Exterior(AttachmentClassificationType.RightQuarterPanel),

            PhotoThumbnailType.Exterior(AttachmentClassificationType.LeftRear),
            PhotoThumbnailType.Exterior(AttachmentClassificationType.Rear),
            PhotoThumbnailType.Exterior(AttachmentClassificationType.RightRear)
        )

        /**
         * attachments defaults to empty and enablePhotoCountBadge to false. sharingType and the
         * badge flag are only forwarded to createThumbnailViewModels, while isEditable is both
         * forwarded and stored on the card.
         */
        fun create(sharingType: PhotoSharingViewType,
                   isEditable: Boolean,
                   vehicle: ImmutableVehicle,
                   attachments: List<WorkFileAttachment> = emptyList(),
                   resources: ResourceResolver,
                   enablePhotoCountBadge: Boolean = false): ExteriorPhotosViewModel {
            // Of the vehicle, only its poiImageResId is kept.
            return ExteriorPhotosViewModel(
                isEditable,
                createThumbnailViewModels(thumbnailTypes, attachments, sharingType, isEditable, enablePhotoCountBadge),
                resources,
                vehicle.poiImageResId
            )
        }
    }
}
