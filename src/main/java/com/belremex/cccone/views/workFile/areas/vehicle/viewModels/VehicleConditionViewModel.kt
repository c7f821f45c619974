/*
 * Wraps a vehicle for the condition card. The card title and the rating bar value are each
 * computed once when the model is built, from the resolver and from the vehicle's condition. A
 * copy with a new vehicle works these out again.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.android.base.BindableViewModel

/** View model for the Vehicle Condition card. */
data class VehicleConditionViewModel(
    val vehicle: ImmutableVehicle,
    val resolver: ResourceResolver,
    val isEditable: Boolean = true
) : BindableViewModel(),
    WorkfileCardTitleViewModel {

    override val title = resolver.getString(R.string.titleCardVehicleCondition)
    /**
     * A missing condition becomes NONE through toRating.
     */
    val rating: ConditionRatingBar.Rating = vehicle.condition.toRating()
}
