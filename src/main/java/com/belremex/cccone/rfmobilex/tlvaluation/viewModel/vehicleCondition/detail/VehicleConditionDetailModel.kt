/*
 * Holds one vehicle condition's detail-screen state as an immutable serializable value, nesting
 * another condition, and converts it to and from JSON text with the default Json instance.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail

import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class VehicleConditionDetailModel(
    val name: String,
    val detailName: String,
    val conditionCode: String,
    val componentDescription: String? = null,
    val notes: FormFieldProperty<String>,
    val currentVehicleCondition: VehicleConditionDetailModel? = null,
    val canViewNextCondition: Boolean = false,
    val canViewPrevCondition: Boolean = false,
    val rating: VehicleConditionRating?,
    val ratings: List<VehicleConditionRatingModel>,
    val displayRatingDescriptions: Boolean = true,
    val displayWarningIndicator: Boolean = false
) {
    /**
     * Default Json leaves out properties still equal to their defaults, and fromJson fills them
     * back in.
     */
    fun toJson(): String = Json.encodeToString(this)
    companion object {
        // Default Json rejects malformed text and unknown keys by throwing a
        // SerializationException.
        fun fromJson(json: String): VehicleConditionDetailModel = Json.decodeFromString(json)
    }
}
