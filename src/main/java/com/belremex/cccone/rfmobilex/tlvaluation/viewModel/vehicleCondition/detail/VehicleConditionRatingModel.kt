/*
 * Holds one serializable rating option: its name, selected and enabled flags, and descriptions.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail

import kotlinx.serialization.Serializable

/**
 * Only name lacks a default, so every instance must supply it; rating may stay null.
 */
@Serializable
data class VehicleConditionRatingModel(
    val rating: VehicleConditionRating? = null,
    val name: String,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val ratingDescriptions: List<VehicleConditionRatingDescriptionModel> = emptyList(),
)
