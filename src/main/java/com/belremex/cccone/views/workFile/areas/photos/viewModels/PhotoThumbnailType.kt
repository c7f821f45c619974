/*
 * Tags a photo thumbnail with the area it belongs to and carries that area's attachment
 * classification. As data classes, two thumbnails of one variant are equal when their
 * classifications match, and toImageSource maps some variants to an ImageSource.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

import com.belremex.cccone.domainobjects.AttachmentClassificationType

/**
 * Defines the photo area a thumbnail is shown for.
 */
sealed class PhotoThumbnailType {
    abstract val classificationType: AttachmentClassificationType

    data class PrimaryPhoto(override val classificationType: AttachmentClassificationType) : PhotoThumbnailType()
    data class Exterior(override val classificationType: AttachmentClassificationType) : PhotoThumbnailType()
    data class Damage(override val classificationType: AttachmentClassificationType) : PhotoThumbnailType()
    data class Vehicle(override val classificationType: AttachmentClassificationType) : PhotoThumbnailType()
    data class VehicleTab(override val classificationType: AttachmentClassificationType) : PhotoThumbnailType()
    /**
     * Only Additional has a default, so it can be created without a classification, which is then
     * Undefined.
     */
    data class Additional(override val classificationType: AttachmentClassificationType = AttachmentClassificationType.Undefined) : PhotoThumbnailType()

    fun toImageSource(): ImageSource {
        return when (this) {
            is Exterior -> {
                ImageSource.Exterior
            }
            is Damage -> {
                ImageSource.Damage
            }
            is Vehicle -> {
                ImageSource.Vehicle
            }
            is Additional -> {
                ImageSource.Additional
            }
            else -> {
                throw AssertionError("unexpected PhotoThumbnailType $this")
            }
        }
    }
}
