/*
 * Pairs a vehicle condition rating with its description text and code.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail

internal data class ConditionRatingConfig(
    val rating: VehicleConditionRating,
    val ratingDescription: String,
    val ratingCode: String
)
