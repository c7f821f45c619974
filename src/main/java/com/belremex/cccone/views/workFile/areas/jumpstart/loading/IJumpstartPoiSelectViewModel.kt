/*
 * Defines what a POI picker view model exposes: the vehicle, the selected point of impact with its
 * source, a flow of that selection, and calls to change or reset it.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.views.workFile.models.ImmutableVehicle

import kotlinx.coroutines.flow.StateFlow

interface IJumpstartPoiSelectViewModel {
    var isCompleteButOffline: Boolean

    val vehicle: ImmutableVehicle?
    val selectedPoi: PointOfImpact?
    fun onPoiSelected(newPoi: PointOfImpact?, source: PoiSelectionSource?)
    fun reset()
    val selectedPoiStateFlow: StateFlow<PointOfImpact?>
    val selectionSource: PoiSelectionSource?
}
