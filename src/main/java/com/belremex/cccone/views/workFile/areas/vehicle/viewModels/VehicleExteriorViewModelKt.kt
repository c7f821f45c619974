/*
 * Builds a VehicleExteriorViewModel from an ImmutableVehicle and its work file attachments. It
 * normalises the vehicle's text fields and creates the exterior photo thumbnail for the vehicle
 * tab. JvmName fixes the class name that Java callers use.
 */
@file:JvmName("VehicleExteriorViewModelKt")

package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import java.util.Locale

fun VehicleExteriorViewModel.Companion.create(
    vehicle: ImmutableVehicle,
    attachments: Collection<WorkFileAttachment>?,
    resolver: ResourceResolver,
    isEditable: Boolean
): VehicleExteriorViewModel {
    // Missing values become empty strings. Paint and trim codes are uppercased with Locale.ROOT so
    // the result does not depend on the device locale; for example "ab1" becomes "AB1". The
    // exterior color keeps its case.
    return VehicleExteriorViewModel(
        exteriorColor = vehicle.exteriorColor.orEmpty(),
        paintCode = vehicle.paintCode.orEmpty().uppercase(Locale.ROOT),
        trimCode = vehicle.trimCode.orEmpty().uppercase(Locale.ROOT),
        thumbnail = ThumbnailViewModel.create(
            PhotoThumbnailType.VehicleTab(AttachmentClassificationType.Exterior),
            isEditable,
            attachments
        ),
        resolver = resolver,
        isEditable = isEditable
    )
}
