/*
 * Builds a VehicleOdometerViewModel by creating an Odometer-classified thumbnail from the
 * attachments first, then passing it into the constructor along with the vehicle's mileage, the
 * resolver and the edit flag.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel
import com.belremex.framework.core.android.tools.ResourceResolver

fun VehicleOdometerViewModel.Companion.create(
    vehicle: ImmutableVehicle,
    attachments: Collection<WorkFileAttachment>?,
    resolver: ResourceResolver,
    isEditable: Boolean
): VehicleOdometerViewModel {
    // Attachments are handed to the factory exactly as given, including null, and the thumbnail is
    // scoped to the vehicle tab's Odometer classification.
    val photo = ThumbnailViewModel.Factory.create(
        PhotoThumbnailType.VehicleTab(AttachmentClassificationType.Odometer),
        isEditable,
        attachments
    )

    // The same isEditable goes to both the thumbnail and the view model, so the photo and the
    // mileage share one editable state.
    return VehicleOdometerViewModel(vehicle.mileage, photo, resolver, isEditable)
}
