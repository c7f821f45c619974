/*
 * Maps vehicle-area values to the action and label strings that the event classes pass to
 * VehicleEvent. A label function that returns null for an unset or unnamed value leaves that event
 * unlabeled.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar
import com.belremex.cccone.views.workFile.areas.vehicle.ColorInputSource
import com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.DriveStatus
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PointOfImpactOrdinal
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleColorArea

/**
 * The when has no else branch, so adding an area fails to compile until it gets an action here.
 */
internal fun action(area: VehicleColorArea): String {
    return when (area) {
        VehicleColorArea.Interior -> "interior_color_changed"
        VehicleColorArea.Exterior -> "exterior_color_changed"
    }
}

/**
 * None maps to null, so a color change with no source is reported without a label.
 */
internal fun label(source: ColorInputSource): String? {
    return when (source) {
        ColorInputSource.Manual -> "Manual"
        ColorInputSource.Picker -> "Color Picker"
        ColorInputSource.None -> null
    }
}

internal fun label(ordinal: PointOfImpactOrdinal): String {
    return when (ordinal) {
        PointOfImpactOrdinal.Primary -> "Primary"
        PointOfImpactOrdinal.Secondary -> "Secondary"
    }
}

/**
 * UNSET gives null, so a DriveStatusSelection for an unset status carries no label.
 */
internal fun label(status: DriveStatus): String? {
    return when (status) {
        DriveStatus.DRIVABLE -> "Drivable"
        DriveStatus.NOT_DRIVABLE -> "Not Drivable"
        DriveStatus.UNSET -> null
    }
}

/**
 * Any rating beyond the four named ones falls to the else branch and yields null.
 */
fun label(rating: ConditionRatingBar.Rating): String? {
    return when (rating) {
        ConditionRatingBar.Rating.POOR -> "Poor"
        ConditionRatingBar.Rating.FAIR -> "Fair"
        ConditionRatingBar.Rating.GOOD -> "Good"
        ConditionRatingBar.Rating.EXCELLENT -> "Excellent"
        else -> null
    }
}

/**
 * Quarter steps map to word fractions, so LEVEL_75 is reported as Three Fourths; UNSET gives null.
 */
fun label(level: FuelLevelBar.FuelLevel): String? {
    return when (level) {
        FuelLevelBar.FuelLevel.EMPTY -> "Empty"
        FuelLevelBar.FuelLevel.LEVEL_25 -> "One Fourth"
        FuelLevelBar.FuelLevel.LEVEL_50 -> "Half"
        FuelLevelBar.FuelLevel.LEVEL_75 -> "Three Fourths"
        FuelLevelBar.FuelLevel.FULL -> "Full"
        FuelLevelBar.FuelLevel.UNSET -> null
    }
}
