/*
 * Keeps the Jumpstart point-of-impact selection and publishes it through a state flow, along with
 * the source of the latest choice. onPoiSelected is the one place that writes both values. reset
 * clears the offline flag and then calls onPoiSelected with two nulls, which clears the selection
 * and the source.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.views.workFile.models.ImmutableVehicle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model for the Point of impact selection component for Jumpstart.
 */
class JumpstartPoiSelectViewModel(
    override val vehicle: ImmutableVehicle? = null
) : IJumpstartPoiSelectViewModel {

    override var isCompleteButOffline: Boolean = false
    override var selectionSource: PoiSelectionSource? = null
        private set

    private val _selectedPoi: MutableStateFlow<PointOfImpact?> = MutableStateFlow(null)

    /**
     * The changes to the selected point of impact.
     */
    override val selectedPoiStateFlow: StateFlow<PointOfImpact?> = _selectedPoi.asStateFlow()

    override val selectedPoi: PointOfImpact?
        get() = selectedPoiStateFlow.value

    override fun onPoiSelected(newPoi: PointOfImpact?, source: PoiSelectionSource?) {
        // The source is stored before the comparison, so choosing the same point again still
        // updates selectionSource even though the flow keeps its value.
        selectionSource = source
        if (newPoi != selectedPoiStateFlow.value) {
            _selectedPoi.value = newPoi
        }
    }

    override fun reset() {
        isCompleteButOffline = false
        onPoiSelected(null, null)
    }
}
