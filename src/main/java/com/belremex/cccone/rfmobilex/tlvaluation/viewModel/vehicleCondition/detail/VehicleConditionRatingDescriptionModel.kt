/*
 * Serializable rating description made of a header followed by bullet points.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail

import kotlinx.serialization.Serializable

@Serializable
data class VehicleConditionRatingDescriptionModel(
    val header: String,
    val bulletedList: List<String>
)
