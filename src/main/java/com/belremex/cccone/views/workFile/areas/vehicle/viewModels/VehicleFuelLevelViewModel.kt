/*
 * Read-only view model for the vehicle fuel level card. The title and the FuelLevelBar level are
 * both computed once, at construction, from the resolver and from the vehicle's fuel level. A
 * vehicle that changes later needs a new instance to show the change, and fuelLevel may be null.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.toFuelLevel
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.android.base.BindableViewModel

data class VehicleFuelLevelViewModel(
    val vehicle: ImmutableVehicle,
    val resolver: ResourceResolver,
    val isEditable: Boolean = true
) : BindableViewModel(), WorkfileCardTitleViewModel {

    // region WorkfileCardTitleViewModel implementation
    override val title: String = resolver.getString(R.string.titleCardVehicleFuelLevel)
    // endregion

    val fuelLevel: FuelLevelBar.FuelLevel? = vehicle.fuelLevel.toFuelLevel()
}
