/*
 * Holds a repair facility id, its geofence settings and optional production hours.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * The nullable hour fields default to null, so input that omits them still decodes.
 */
@Serializable
data class GetGeofenceSettingsByWorkerResponse(
    val repairFacilityId: Int,
    val geofenceSettings: List<LocationGeofenceSetting>,
    val productionHours: ProductionHours? = null,
    val specialProductionHours: List<SpecialProductionHours>? = null
)
