package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.ECA
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionDetailModel

/**
 * A null rating maps to a null valuationCatConditionID rather than a default; the notes are taken
 * from the field model's current value.
 */
internal fun VehicleConditionDetailModel.toECA(): ECA {
    return ECA(
        conditionCatID = conditionCode,
        valuationCatConditionID = this.rating?.rawValue?.toInt(),
        notes = notes.value
    )
}
