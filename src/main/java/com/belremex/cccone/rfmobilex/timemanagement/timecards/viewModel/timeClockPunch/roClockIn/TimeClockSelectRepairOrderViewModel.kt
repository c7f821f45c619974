/*
 * Keeps the repair-order picker for a time-clock punch in one StateFlow and replaces it with an
 * updated copy on each user action. Selection changes enforce a cap. Search and filter changes go
 * through reapplyActiveConstraints, which recomputes the matching ids, and then
 * withAvailableFilters. Child viewmodels are built once from the initial state and some actions
 * push updated rows into them by id. updateSelectedRepairOrdersFromPunch loads the selection from
 * the TimeClockPunch resolved through Koin, and updatePunch writes it back.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.TimeClockPunch
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.common.workfileSearch.WorkfileSearchEngine
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.core.component.get

class TimeClockSelectRepairOrderViewModel (
    initialState: TimeClockSelectRepairOrderModel,
    val attachmentService: IAttachmentService,
) : CCCSharedViewModelBase() {

    private val _model = MutableStateFlow(initialState)

    val model: StateFlow<TimeClockSelectRepairOrderModel> = _model.asStateFlow()

    /** Child viewmodels, one per repair order of the initial state. */
    val repairOrderViewModelList = initialState.repairOrders.map {
        // The list is built only from initialState, so a repair order that appears in the model
        // later gets no child viewmodel. Children are matched to rows by id.
        TimeClockRepairOrderViewModel(it, attachmentService)
    }

    fun getSelectedRepairOrders(): List<TimeClockRepairOrderModel> =
        _model.value.repairOrders.filter { it.isSelected }

    /**
     * Updates the selection of a single repair order in the parent model.
     * Throws when selecting would exceed the allowed number of repair orders.
     */
    @Throws(MaxSelectedRepairOrdersReachedException::class)
    fun updatedROSelected(item: TimeClockRepairOrderModel, isSelected: Boolean) {
        // An item whose id is not in the model is ignored without error.
        val target = _model.value.repairOrders.firstOrNull { it.id == item.id } ?: return
        val count = _model.value.repairOrders.count { it.isSelected }
        val maxAllowed = if (model.value.multipleRoAndTeamClockingEnabled) MAX_SELECTED_REPAIR_ORDERS else 1

        // Only a new selection is capped. Deselecting, or reselecting an item that is already
        // selected, passes at the limit. With multi-RO clocking off, maxAllowed is 1: if one RO is
        // selected, selecting another throws.
        if (!target.isSelected && isSelected && count >= maxAllowed) {
            throw MaxSelectedRepairOrdersReachedException(maxAllowed)
        }

        val updatedModels = _model.value.repairOrders.map {
            if (it.id == item.id) it.copy(isSelected = isSelected) else it
        }
        // The summary is computed after the map, so the button title and enabled state count the
        // changed item.
        _model.value = _model.value.copy(repairOrders = updatedModels).withSelectionSummary().withAvailableFilters()
    }

    fun updateSearchTerm(value: String) {
        val updated = _model.value.copy(searchTerm = value)
            .reapplyActiveConstraints().withAvailableFilters()
        _model.value = updated
        repairOrderViewModelList.forEach { vm ->
            updated.repairOrders.firstOrNull { it.id == vm.id }?.let { vm.update(it) }
        }
    }

    fun onFilterAssignedToMe() {
        val current = _model.value
        // Acts as a toggle: calling it while this filter is active clears the filter, and
        // otherwise this filter replaces any other active one.
        val newFilter = if (current.activeFilter is AssignedToMeFilterModel) null else AssignedToMeFilterModel()
        _model.value = current.copy(activeFilter = newFilter).reapplyActiveConstraints().withAvailableFilters()
    }

    fun onFilterResumeLastROs() {
        val current = _model.value
        val newFilter = if (current.activeFilter is ResumeLastROsFilterModel) null else ResumeLastROsFilterModel()
        val preserved = current.copy(activeFilter = newFilter).reapplyActiveConstraints().withAvailableFilters()
        _model.value = preserved
        repairOrderViewModelList.forEach { vm ->
            preserved.repairOrders.firstOrNull { it.id == vm.id }?.let { vm.update(it) }
        }
    }

    /** Removes the active filter; the search term still applies. */
    fun onRemoveFilter() {
        _model.value = _model.value.copy(activeFilter = null).reapplyActiveConstraints().withAvailableFilters()
    }

    fun updateSelectedRepairOrdersFromPunch() {
        val timeClockPunch = get<TimeClockPunch>()
        val selectedRos = timeClockPunch.model.value.selectedRepairOrders
        val selectedIds = selectedRos.map { it.id }.toSet()
        // The order follows this model's list, not the punch's. Punch ids that are not in this
        // list are dropped before the cap is applied, so at most MAX_SELECTED_REPAIR_ORDERS rows
        // end up selected.
        val select = _model.value.repairOrders.map { it.id }
            .filter { selectedIds.contains(it) }.take(MAX_SELECTED_REPAIR_ORDERS).toSet()

        val updatedRepairOrders = _model.value.repairOrders.map { ro ->
            if (select.contains(ro.id)) ro.copy(isSelected = true) else ro.copy(isSelected = false)
        }

        // Search and filter results are not recomputed here; only the button summary is refreshed.
        _model.value = _model.value.copy(repairOrders = updatedRepairOrders).withSelectionSummary()
        repairOrderViewModelList.forEach { vm ->
            updatedRepairOrders.firstOrNull { it.id == vm.id }?.let { vm.update(it) }
        }
    }

    fun updatePunch() {
        val timeClockPunch = get<TimeClockPunch>()
        val currentPunch = timeClockPunch.model.value
        // Capped again so the punch never receives more than MAX_SELECTED_REPAIR_ORDERS repair
        // orders.
        val selectedRepairOrders = _model.value.repairOrders
            .filter { it.isSelected }
            .take(MAX_SELECTED_REPAIR_ORDERS)
        timeClockPunch.updatePunchType(currentPunch.copy(selectedRepairOrders = selectedRepairOrders))
    }

    // ── Internal helpers ────────────────────────────────────────────────────────

    private fun TimeClockSelectRepairOrderModel.withSelectionSummary(): TimeClockSelectRepairOrderModel {
        val count = repairOrders.count { it.isSelected }
        // For example, 3 selected gives "CLOCK INTO 3 ROS", while 1 or 0 gives the singular title,
        // and 0 also disables the button.
        val text = if (count > 1) "CLOCK INTO $count ROS" else "CLOCK INTO RO"
        return copy(
            clockInButtonTitle = text,
            isButtonEnabled  = count > 0
        )
    }

    private fun TimeClockSelectRepairOrderModel.withAvailableFilters(): TimeClockSelectRepairOrderModel {
        val filters = mutableListOf<RepairOrderFilterModel>(AssignedToMeFilterModel())
        // Assigned-to-me is offered first in every case; resume-last-ROs is added only when the
        // model has last-punch ids.
        if (lastPunchRepairOrderIds.isNotEmpty()) filters.add(ResumeLastROsFilterModel())
        return copy(availableFilters = filters)
    }

    /**
     * Re-applies the search term and the active filter and stores the ids of the matching
     * repair orders. The resume-last-ROs filter also preselects the matching repair orders.
     */
    private fun TimeClockSelectRepairOrderModel.reapplyActiveConstraints(): TimeClockSelectRepairOrderModel {
        var reapplied = repairOrders

        if (searchTerm.isNotBlank()) {
            val searchItems = reapplied.map { it.searchItem }
            // The search engine works on each row's searchItem, and its results are mapped back to
            // repair orders by id.
            val searchIds = WorkfileSearchEngine.search(searchItems, searchTerm).map { it.id }.toSet()
            reapplied = reapplied.filter { it.id in searchIds }
        }

        when (val filter = activeFilter) {
            is ResumeLastROsFilterModel -> {
                val lastIds = lastPunchRepairOrderIds.toSet()
                val filteredIds = reapplied.filter { it.id in lastIds }.map { it.id }
                val selectedIds = filteredIds.take(MAX_SELECTED_REPAIR_ORDERS).toSet()
                // This maps over the full repairOrders list, not the search result. Every row
                // outside the first MAX_SELECTED_REPAIR_ORDERS matching last-punch ids is
                // deselected, which replaces any earlier manual selection.
                reapplied = repairOrders.map { ro -> ro.copy(isSelected = ro.id in selectedIds) }
                // The branch returns early, so it skips the shared assignment below and refreshes
                // the button summary. The id list is null only when the model has no repair
                // orders.
                return copy(repairOrders = reapplied, filteredRepairOrderIds = if (reapplied.isNotEmpty()) filteredIds else null)
                    .withSelectionSummary()
            }
            is AssignedToMeFilterModel -> {
                reapplied = reapplied.filter { it.isAssignedToCurrentUser }
            }
            is LaborTypeFilterModel -> {
                val type = filter.laborType
                reapplied = reapplied.filter { ro -> ro.laborAccounts.any { it.laborType == type } }
            }
            null -> {}
        }

        // A null value means no constraint is active. An empty list means constraints are active
        // but nothing matched.
        val filteredIds = if (searchTerm.isNotBlank() || activeFilter != null) reapplied.map { it.id } else null
        return copy(filteredRepairOrderIds = filteredIds)
    }
}
