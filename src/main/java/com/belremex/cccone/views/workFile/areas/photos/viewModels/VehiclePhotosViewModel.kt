/*
 * Holds the vehicle photos card: edit state, a resource resolver and one thumbnail slot per
 * vehicle classification. The companion's create sends its fixed type list through
 * createThumbnailViewModels, so the slots follow that list's order. Each named property finds its
 * slot by classification on first read and caches it for that instance.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.framework.core.android.tools.ResourceResolver

/**
 * The data provider for the Vehicle Photos component.
 */
data class VehiclePhotosViewModel(
    override val isEditable: Boolean,
    override val thumbnailViewModels: List<PhotoThumbnailViewModel>,
    override val resources: ResourceResolver,
) : PhotosCardViewModel {

    /**
     * The localized title string resource.
     */
    override val titleStringRes: Int = R.string.photosVehicleTitle

    /**
     * The lookup runs once on first read and is then cached. first throws NoSuchElementException
     * if no slot has this classification, so a list passed straight to the constructor must hold
     * every classification read here.
     */
    val licensePlate by lazy {
        thumbnailViewModels.first {
            it.type.classificationType == AttachmentClassificationType.LicensePlate
        }
    }

    /**
     * Same cached lookup as licensePlate, for the odometer slot; the remaining properties repeat
     * it for their own classification.
     */
    val odometer by lazy {
        thumbnailViewModels.first {
            it.type.classificationType == AttachmentClassificationType.Odometer
        }
    }

    val vinNumber by lazy {
        thumbnailViewModels.first {
            it.type.classificationType == AttachmentClassificationType.VinNumber
        }
    }

    val exterior by lazy {
        thumbnailViewModels.first {
            it.type.classificationType == AttachmentClassificationType.Exterior
        }
    }

    val interior by lazy {
        thumbnailViewModels.first {
            it.type.classificationType == AttachmentClassificationType.Interior
        }
    }

    val oilChangeSticker by lazy {
        thumbnailViewModels.first {
            it.type.classificationType == AttachmentClassificationType.OilChangeSticker
        }
    }

    val headRests by lazy {
        thumbnailViewModels.first {
            it.type.classificationType == AttachmentClassificationType.HeadRests
        }
    }

    val namePlate by lazy {
        thumbnailViewModels.first {
            it.type.classificationType == AttachmentClassificationType.NamePlate
        }
    }

    val fuel by lazy {
        thumbnailViewModels.first {
            it.type.classificationType == AttachmentClassificationType.Fuel
        }
    }

    /**
     * Each of these scans the list linearly, but only on first access per instance.
     */
    val dashPlate by lazy {
        thumbnailViewModels.first {
            it.type.classificationType == AttachmentClassificationType.DashPlate
        }
    }

    companion object {

        /**
         * This order sets the order of thumbnailViewModels. It must include each classification
         * that a lazy property looks up, or that property throws when read.
         */
        private val thumbnailTypes = listOf(
            PhotoThumbnailType.Vehicle(AttachmentClassificationType.LicensePlate),
            PhotoThumbnailType.Vehicle(AttachmentClassificationType.Odometer),
            PhotoThumbnailType.Vehicle(AttachmentClassificationType.VinNumber),
            PhotoThumbnailType.Vehicle(AttachmentClassificationType.Exterior),
            PhotoThumbnailType.Vehicle(AttachmentClassificationType.Interior),
            PhotoThumbnailType.Vehicle(AttachmentClassificationType.OilChangeSticker),
            PhotoThumbnailType.Vehicle(AttachmentClassificationType.HeadRests),
            PhotoThumbnailType.Vehicle(AttachmentClassificationType.NamePlate),
            PhotoThumbnailType.Vehicle(AttachmentClassificationType.Fuel),
            PhotoThumbnailType.Vehicle(AttachmentClassificationType.DashPlate),
        )

        /**
         * Create an instance of VehiclePhotosViewModel.
         */
        fun create(
            sharingType: PhotoSharingViewType,
            isEditable: Boolean,
            attachments: List<WorkFileAttachment> = listOf(),
            resources: ResourceResolver,
            enablePhotoCountBadge: Boolean = false,
        ): VehiclePhotosViewModel {
            // Data class equality and copy cover only the three constructor properties. A copy
            // with a new list therefore does its own lazy lookups rather than reusing cached
            // slots.
            return VehiclePhotosViewModel(
                isEditable = isEditable,
                thumbnailViewModels = createThumbnailViewModels(
                    thumbnailTypes,
                    attachments,
                    sharingType,
                    isEditable,
                    enablePhotoCountBadge,
                ),
                resources = resources,
            )
        }
    }
}
