/*
 * Immutable, serializable state for the vehicle condition screen: the categories with their
 * ratings, plus the completed and read-only flags; updateReadOnly returns a changed copy rather
 * than mutating.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition

import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionDetailModel
import kotlinx.serialization.Serializable

@Serializable
data class TLValuationConditionCategoryModel(
    val title: String = "Vehicle Condition",
    val valuationUserId: String?,
    val zipWhereGaraged: String?,
    val categories: List<VehicleConditionDetailModel> = emptyList(),
    val selectedVehicleCondition: VehicleConditionDetailModel? = null,
    val isCompleted: Boolean = false,
    val isReadOnly: Boolean = false
) {

    /**
     * Sets isEnabled to the opposite of isReadOnly on every rating of every category; the notes
     * fields and selectedVehicleCondition keep their values.
     */
    internal fun updateReadOnly(isReadOnly: Boolean): TLValuationConditionCategoryModel {
        return copy(
            categories = categories.map {
                it.copy(ratings = it.ratings.map {
                    it.copy(isEnabled = !isReadOnly)
                })
            },
            isReadOnly = isReadOnly
        )
    }
}
