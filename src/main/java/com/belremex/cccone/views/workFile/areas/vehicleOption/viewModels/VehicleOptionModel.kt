package com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOption
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Wraps a VehicleOption for the UI; selection and availability are copied at construction, so
 * later changes stay here and are not written back to domainObj.
 */
data class VehicleOptionModel(
    val domainObj: VehicleOption,
    var group: VehicleOptionsGroupModel? = null,
    var isEnabled: Boolean = true) : ViewModel() {

    val code: String
    val title: String
    val type: VehicleOptionType
    var isSelected: Boolean
    var isInstalled: Boolean

    init {
        title = domainObj.displayString
        code   = domainObj.code
        type   = domainObj.type
        isSelected =  domainObj.isSelected
        isInstalled = domainObj.isInstalled
    }

    /**
     * Must follow the init block: property initializers run in order, so the flow starts from the
     * copied domain selection.
     */
    private val _isSelectedFlow = MutableStateFlow(isSelected)
    val isSelectedFlow: StateFlow<Boolean> = _isSelectedFlow.asStateFlow()

    private val _isEnabledFlow = MutableStateFlow(isEnabled)
    val isEnabledFlow: StateFlow<Boolean> = _isEnabledFlow.asStateFlow()

    fun onAvailabilityUpdated(value: Boolean) {
        this.isEnabled = value
        _isEnabledFlow.value = value
    }

    fun onOptionCheckUpdated(value: Boolean) {
        // The plain field is set before emitting so collectors that read isSelected see the new
        // value.
        this.isSelected = value
        _isSelectedFlow.value = value
        // Forward the callback to the group model
        this.group?.onOptionSelectionChanged(this.isSelected, code)
    }

    /**
     * Subscribes to state changes of a related VehicleOptionModel.
     * @param relatedModel The related model to observe for selection changes.
     */
    fun subscribeToRelatedOption(relatedModel: VehicleOptionModel) {
        // Collection runs until this model's viewModelScope is cancelled; each call adds another
        // collector.
        viewModelScope.launch {
            // A StateFlow replays its current value on collect, so the related option's state is
            // applied at once, not only on later changes.
            relatedModel.isSelectedFlow.collect { isSelected ->
                // Ensure the group is loaded before handling related options
                if (group?.isLoadingOptions == false) {
                    onRelatedOptionChanged(isSelected)
                }
            }
        }
    }

    /**
     * Handles toggle logic related to the selection status of a related option.
     * @param isRelationSelected The selection status of the related option.
     */
    internal fun onRelatedOptionChanged(isRelationSelected: Boolean) {
        // Automatically select the current option if the related option is selected and the current one is not
        if (isRelationSelected && !isSelected) {
            // Only selects, never deselects, so clearing the related option leaves this one
            // selected.
            onOptionCheckUpdated(true)
        }
    }

    /**
     * Subscribes to state changes of an exclusive VehicleOptionModel.
     * @param excludedModel The exclusive model to observe for selection changes.
     */
    fun subscribeToExclusiveOption(excludedModel: VehicleOptionModel) {
        viewModelScope.launch {
            excludedModel.isSelectedFlow.collect { isSelected ->
                // Ensure the group is loaded before handling exclusive options
                if (group?.isLoadingOptions == false) {
                    onExcludedOptionChanged(isSelected)
                }
            }
        }
    }

    /**
     * Handles toggle logic related to the selection status of an exclusive option.
     * @param isExclusionSelected The selection status of the exclusive option.
     */
    internal fun onExcludedOptionChanged(isExclusionSelected: Boolean) {
        // Automatically deselect the current option if the excluded option is selected and the current one is selected
        if (isExclusionSelected && isSelected) {
            // Only deselects; clearing the excluded option does not reselect this one.
            onOptionCheckUpdated(false)
        }
    }
}
