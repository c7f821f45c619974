/*
 * Reports the outcome of applying a build sheet, with errors, vehicle and options each present or
 * null.
 */
package com.belremex.cccone.domainobjects.estimating.vehicle

class TryApplyBuildSheetResult(
    val wasBuildSheetUsed: Boolean,
    val errors: List<String>? = null,
    val vehicle: EstimatingVehicle? = null,
    val options: VehicleOptions? = null,
    val wasVehicleEquipmentReportGenerated: Boolean
)
