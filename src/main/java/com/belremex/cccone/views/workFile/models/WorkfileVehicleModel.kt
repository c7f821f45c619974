/*
 * Builds the view models of the vehicle screen from a workfile's vehicle info, its attachments and
 * the editability flag. One immutable vehicle snapshot is shared by every section card. The
 * exterior, interior and odometer sections also receive the attachment list. Everything is
 * computed eagerly at construction, so the private fields must stay declared above the properties
 * that read them.
 */
package com.belremex.cccone.views.workFile.models

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileVehicleCardViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleFuelLevelViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.create
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.domainObjects.USState

data class WorkfileVehicleModel(
    val workfileModel: WorkFileModel,
    val states: List<USState>,
    val defaultStateCode: String?,
    val isEditable: Boolean,
    val resources: ResourceResolver
) {
    /**
     * The !! throws NullPointerException during construction when the workfile has no vehicle
     * info, so only build this model for workfiles that have one.
     */
    private val vehicle = workfileModel.vehicleInfo!!.immutable()
    private val attachments: List<WorkFileAttachment> = workfileModel.attachments

    /**
     * This reads the attachments from the workfile directly, which is the same list held in
     * attachments.
     */
    val vehiclePrimary =
        WorkfileVehicleCardViewModel(resources, vehicle, workfileModel.attachments, isEditable)
    /**
     * The argument order differs between sections: these two take editability before resources,
     * while the condition and fuel-level models take resources first.
     */
    val pointOfImpact =
        VehiclePointOfImpactViewModel(vehicle, isEditable, resources)
    val driveStatus = VehicleDriveStatusViewModel(vehicle, isEditable, resources)
    val vehicleCondition = VehicleConditionViewModel(vehicle, resources, isEditable)
    val fuelLevel = VehicleFuelLevelViewModel(vehicle, resources, isEditable)
    /**
     * Only these three sections and the license are given the attachment list.
     */
    val exterior = VehicleExteriorViewModel.create(vehicle, attachments, resources, isEditable)
    val interior = VehicleInteriorViewModel.create(vehicle, attachments, resources, isEditable)
    val odometer = VehicleOdometerViewModel.create(vehicle, attachments, resources, isEditable)
    /**
     * This receives just the license plate, plus the state list and a default state code that may
     * be null.
     */
    val license =
        VehicleLicenseViewModel(vehicle.licensePlate, resources, attachments, states, defaultStateCode, isEditable)
}
