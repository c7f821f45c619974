/*
 * Converts between domain vehicle conditions and rating bar values in both directions. Null on the
 * domain side pairs with NONE on the rating side, so a round trip gives back the value it started
 * from.
 */
@file:JvmName("VehicleConditionViewModelKt")

package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.domainobjects.VehicleCondition
import com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar
import com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar.Rating as ConditionRating

/**
 * The when has no else branch, so a new VehicleCondition value stops this compiling until a case
 * is added here.
 */
internal fun VehicleCondition?.toRating(): ConditionRating =
    when (this) {
        null -> ConditionRating.NONE
        VehicleCondition.VEHICLE_CONDITION_EXCELLENT -> ConditionRating.EXCELLENT
        VehicleCondition.VEHICLE_CONDITION_GOOD -> ConditionRating.GOOD
        VehicleCondition.VEHICLE_CONDITION_FAIR -> ConditionRating.FAIR
        VehicleCondition.VEHICLE_CONDITION_POOR -> ConditionRating.POOR
    }

internal fun ConditionRatingBar.Rating.toCondition(): VehicleCondition? =
    when (this) {
        ConditionRatingBar.Rating.POOR -> VehicleCondition.VEHICLE_CONDITION_POOR
        ConditionRatingBar.Rating.FAIR -> VehicleCondition.VEHICLE_CONDITION_FAIR
        ConditionRatingBar.Rating.GOOD -> VehicleCondition.VEHICLE_CONDITION_GOOD
        ConditionRatingBar.Rating.EXCELLENT -> VehicleCondition.VEHICLE_CONDITION_EXCELLENT
        ConditionRatingBar.Rating.NONE -> null
    }
