/*
 * Holds the UI state of one vehicle option group shown as an expandable card. It wraps the group's
 * options, sorted by sequence, in VehicleOptionModel objects and tracks which of them are
 * selected. Options report selection changes back through onOptionSelectionChanged, which keeps a
 * running count published on countFlow and a set of selected codes. A tab change goes through
 * updateTabType, which rebuilds filteredOptions. The owning view model then calls
 * updateSelectedCount so the count matches the filtered view.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels

import com.belremex.cccone.app.ui.compose.component.IExpandableCardModel
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionGroup
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class VehicleOptionsGroupModel(
    private val domainObj: VehicleOptionGroup,
    var tabType: VehicleOptionsTabType,
    var isEnabled: Boolean = true,
    var isLoadingOptions: Boolean = true
) : IExpandableCardModel {

    var isExpanded = false
    override val title: String = domainObj.description.orEmpty()
    val code: String = domainObj.code
    /**
     * A group with no options yields an empty list, so options and filteredOptions are then empty
     * too.
     */
    private val optionsDOList = domainObj.vehicleOptions?.sortedBy { it.sequence }.orEmpty()
    private var selectedCount: Int = 0
    private val _selectedCountFlow = MutableStateFlow(selectedCount)
    override val countFlow: StateFlow<Int> get() = _selectedCountFlow
    /**
     * Each option model gets the group's enabled flag as it stands at construction; later changes
     * arrive through onAvailabilityUpdated.
     */
    val options: List<VehicleOptionModel> = optionsDOList.map {
        VehicleOptionModel(it, this, isEnabled)
    }

    var filteredOptions: MutableList<VehicleOptionModel> = options.toMutableList()
    val selectedCodes = mutableSetOf<String>()

    /**
     * This block must stay below selectedCodes, because initializers run in order and an earlier
     * init would find that set not yet created. Options that start selected are counted here, so a
     * group with two preselected options starts with a count of 2.
     */
    init {
        options.forEach {
            it.group = this
            if(it.isSelected) {
                onOptionSelectionChanged(it.isSelected, it.code)
            }
        }
    }

    fun onAvailabilityUpdated(newValue: Boolean) {
        isEnabled = newValue
        filteredOptions.forEach {
            it.onAvailabilityUpdated(newValue)
        }
        options.forEach {
            it.onAvailabilityUpdated(newValue)
        }
    }

    fun onOptionSelectionChanged(isSelected: Boolean, code: String) {
        // The count moves by one per event, so selecting three options and deselecting one gives
        // 2. selectedCodes is a set, so a repeated code is stored once while the count still
        // moves.
        selectedCount += if (isSelected) {
            1
        } else {
            -1
        }
        _selectedCountFlow.value = selectedCount
        if (isSelected) {
            selectedCodes += code
        } else {
            selectedCodes -= code
        }
    }

    fun updateTabType(newType: VehicleOptionsTabType) {
        this.tabType = newType
        filterGroup()
    }

    private fun filterGroup(){
        filteredOptions.clear()
        when(tabType){
            VehicleOptionsTabType.All -> { filteredOptions.addAll(options) }
            VehicleOptionsTabType.Selected -> { filteredOptions.addAll(options.filter { it.isSelected }) }
            VehicleOptionsTabType.Standard -> { filteredOptions.addAll(options.filter { it.type == VehicleOptionType.Standard }) }
            VehicleOptionsTabType.Available -> { filteredOptions.addAll(options.filter { it.type == VehicleOptionType.Available }) }
            VehicleOptionsTabType.Installed -> { filteredOptions.addAll(options.filter { it.isInstalled }) }

            // No options are listed for the packages tab
            VehicleOptionsTabType.Packages -> {}
        }
    }

    // Recomputes the selected count from the currently filtered options
    fun updateSelectedCount() {
        // In the Selected tab every filtered option is selected, so the size is the count; in the
        // Packages tab the list is empty and the count becomes 0. The count then covers only the
        // visible options, and later selection events adjust it from that value.
        val newSelectedCount = when(this.tabType) {
            VehicleOptionsTabType.Selected -> filteredOptions.size
            else -> filteredOptions.count { it.isSelected }
        }
        this.selectedCount = newSelectedCount
        this._selectedCountFlow.value = newSelectedCount
    }
}
