/*
 * Holds a vehicle owner's display name with optional name parts, photo identifier, vehicle
 * description and VIN as a serializable value.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

import kotlinx.serialization.Serializable

/**
 * Only the display name must be present; other fields fall back to null when missing during
 * deserialization.
 */
@Serializable
data class TLValuationVehicleOwnerModel(
    val vehicleOwnerDisplayName: String,
    val vehicleOwnerFirstName: String? = null,
    val vehicleOwnerLastName: String? = null,
    val primaryPhotoGuid: String? = null,
    val vehicleDescription: String? = null,
    val vin: String? = null
)
