package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail

import kotlinx.serialization.Serializable

/**
 * A header followed by its bullet points.
 */
@Serializable
internal data class VehicleConditionRatingDescriptionModel(
    val header: String,
    val bulletedList: List<String>
)
