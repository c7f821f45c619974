/*
 * Turns a thumbnail's photo type into a fixed analytics label: VehicleTab types are labelled by
 * classification, PrimaryPhoto gives "Vehicle Tile", and any other type gives an empty string.
 */
@file:JvmName("ThumbnailViewModelKt")

package com.belremex.cccone.views.workFile.viewModels

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType

/**
 * Get a label for this thumbnail for analytics
 *
 * @return a string describing the classification for this thumbnail
 */
internal fun ThumbnailViewModel.toAnalyticsLabel(): String {
    // A VehicleTab with a null classificationType yields null here, so it falls through to the
    // PrimaryPhoto check and then to the empty string.
    return (type as? PhotoThumbnailType.VehicleTab)
        ?.classificationType?.let {
            // Classifications not listed below still map to "Vehicle Tile".
            when (it) {
                AttachmentClassificationType.Exterior -> "Exterior Tile"
                AttachmentClassificationType.Interior -> "Interior Tile"
                AttachmentClassificationType.LicensePlate -> "License Tile"
                AttachmentClassificationType.Odometer -> "Odometer Tile"
                else -> "Vehicle Tile"
            }
        }
        ?: (
                type as? PhotoThumbnailType.PrimaryPhoto
                )?.let {
            "Vehicle Tile"
        }
        ?: ""
}
