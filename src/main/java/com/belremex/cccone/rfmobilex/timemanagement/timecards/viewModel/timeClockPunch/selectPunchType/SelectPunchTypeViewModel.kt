package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchRequest
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardLaborAccount
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.ITimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.TimeClockPunch
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.createPunchModule
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.common.services.IWorkfileSearchService
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.core.component.get
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

/**
 * ViewModel for the "Select Punch Type" step of the punch flow.
 *
 * Holds the punch type selection, the punch type note and the free-form notes in [model], and
 * registers the punch Koin module for the lifetime of the view model. For a selected
 * [PunchType.Repair] item, [loadRepairOrderSearchResults] matches the RO search response against
 * the workfile search results and stores the resulting repair orders on the item.
 */
class SelectPunchTypeViewModel(
    private val initialState: SelectPunchTypeModel
) : CCCSharedViewModelBase() {
    private val _model: MutableStateFlow<SelectPunchTypeModel> =  MutableStateFlow(initialState)
    /** Public read-only view of the current punch type selection model. */
    val model: StateFlow<SelectPunchTypeModel> = _model.asStateFlow()

    /** Punch type note dropdown. */
    val punchTypeNote: DropDownFormFieldPropertyViewModel<PunchTypeNote> = DropDownFormFieldPropertyViewModel(initialState.punchTypeNote)

    /** Free-form notes field. */
    val notes: FormFieldPropertyViewModel<String> = FormFieldPropertyViewModel(initialState.notes)

    /** Instruction message shown above the punch type list ("Select punch type that you want to log into."). */
    val instructionMessage: String = "Select punch type that you want to log into."

    /** Identifier of this view model. */
    val id: String = "SelectPunchTypeViewModel"

    /**
     * Resolution is lazy and deferred to first use, which comes after init has loaded the punch
     * module.
     */
    private val timeCardService: ITimeCardService by lazy {
        get<ITimeCardService>()
    }
    private val workfileSearchService: IWorkfileSearchService by lazy {
        get<IWorkfileSearchService>()
    }
    private val sharedAppViewModel: SharedAppViewModel by lazy {
        get<SharedAppViewModel>()
    }

    val selectedPunchTypeItem: PunchTypeItem?
        /** the item flagged with `isSelected == true`, or `null` when nothing is selected. */
        get() = _model.value.punchTypeItems.firstOrNull(predicate = {item -> item.isSelected})

    private val module: Module
    init {
        //Register the punch module with a default work punch type
        val defaultPunchTypeItem =
            PunchTypeItem(name = "Default Punch Type", type = PunchType.Work)
        // The module is built from the initial state only. Later refreshes of teams, eligibility
        // or last repair order ids do not reach it.
        module = createPunchModule(
            defaultPunchTypeItem,
            initialState.teams,
            initialState.isRepairOrderEligible,
            initialState.multipleRoAndTeamClockingEnabled,
            initialState.lastPunchRepairOrderIds
        )
        // Registration happens in init, so every get below, including TimeClockPunch, can resolve
        // from this module for the view model's lifetime.
        loadKoinModules(module)
    }

    override fun onCleared() {
        super.onCleared()
        // This unloads the module registered in init. Gets made after clearing can no longer
        // resolve its definitions.
        unloadKoinModules(module)

    }

    // -- Selection event handlers --------------------------------------

    /**
     * Toggles the selection of [item]: it becomes selected unless it already was, and every other item is deselected.
     */
    fun onPunchTypeItemSelected(item: PunchTypeItem) {
        // Only the tapped item can end up selected, and only if it was not selected before.
        // Tapping the selected item again clears every selection, so selectedPunchItem becomes
        // null.
        val itemsWithLoading = _model.value.punchTypeItems.map { punchTypeItem ->
            punchTypeItem.copy(isSelected = punchTypeItem.id == item.id && !punchTypeItem.isSelected)
        }
        val updatedItems = itemsWithLoading
        // At most one item is selected after the map above, so find returns that item or null.
        val currentSelectedItem = itemsWithLoading.find { s -> s.isSelected}

        _model.value = _model.value.copy(
            punchTypeItems = updatedItems,
            selectedPunchItem = currentSelectedItem,
            isButtonEnabled = itemsWithLoading.any { s -> s.isSelected },
        )
        tracerX.traceDebug("SelectPunchTypeViewModel: item selected -> name=${item.name}")
    }

    /** Called when the note dropdown selection changes. Applies the [PickerItem] to [punchTypeNote] and updates [model]. */
    fun onPunchTypeNoteChanged(value: PickerItem<PunchTypeNote>?) {
        punchTypeNote.onValueChanged(value)
        // The model stores the dropdown's state after onValueChanged, so both stay in step.
        _model.value = _model.value.copy(
            punchTypeNote = punchTypeNote.model.value,
        )
        tracerX.traceDebug("SelectPunchTypeViewModel: note selected -> ${value?.display}")
    }

    /** Replaces the punch-type list with [items], keeping the currently selected punch type selected. */
    fun updatePunchTypeItems(items: List<PunchTypeItem>) {
        // Selection is carried over by id from the current list. If the selected id is missing
        // from the new list, nothing is selected afterwards and isButtonEnabled becomes false.
        val updatedItems = items.map { punchTypeItem ->
            punchTypeItem.copy(isSelected = punchTypeItem.id == _model.value.punchTypeItems.find { item -> item.isSelected }?.id)
        }
        val currentSelectedItem = updatedItems.find { item -> item.isSelected }
        _model.value = _model.value.copy(
            punchTypeItems = updatedItems,
            selectedPunchItem = currentSelectedItem,
            isButtonEnabled = updatedItems.any { item -> item.isSelected },
        )
    }

    /**
     * Replaces the available note selections. Reconciles the currently-selected note so the
     * same entry stays selected after the list is replaced.
     */
    fun updatePunchTypeNotes(notes: List<PickerItem<PunchTypeNote>>) {
        // The old selection is read before the items are replaced, so the entry with the same id
        // stays selected. If no new entry has that id, nothing is selected.
        val currentSelectedNote = punchTypeNote.model.value.selectedItem
        val updatedItems = notes.map { item ->
            item.copy(isSelected = item.id == currentSelectedNote?.id)
        }
        punchTypeNote.updateItems(updatedItems)
        _model.value = _model.value.copy(
            punchTypeNote = punchTypeNote.model.value,
        )
    }

    /** Updates the free-form [notes] field. */
    fun onNoteChanged(notes: String?) {
        // A null value is passed through as the value, with an empty string as its second
        // argument.
        this.notes.onValueChanged(notes, notes ?: "")
        _model.value = _model.value.copy(
            notes = this.notes.model.value,
        )
    }

    /** Resets the [punchTypeNote] dropdown and restores the initial model. */
    fun onReset() {
        punchTypeNote.reset()
        // This restores the state given at construction, not the last refreshPunchTypes result.
        // The notes field view model is not reset here.
        _model.value = initialState
    }

    /** Commits the currently-selected punch type to the running [TimeClockPunch] via [TimeClockPunch.updatePunchType]. */
    fun updatePunch() {
        // When nothing is selected, nothing is committed and TimeClockPunch keeps its previous
        // type.
        selectedPunchTypeItem?.let {
            get<TimeClockPunch>().updatePunchType(
                it
            )
        }
    }

    /**
     * Rebuilds the model from [SelectPunchTypeModelFactory] using the current process, timecard
     * and last punch repair orders.
     */
    suspend fun refreshPunchTypes() {
        val punchTypesFactory = SelectPunchTypeModelFactory()
        val newModel = punchTypesFactory.buildPunchTypeModel(
            _model.value.process,
            _model.value.timecardId,
            _model.value.lastPunchRepairOrderIds
        )
        // The whole model is replaced, including selection. The punchTypeNote and notes field view
        // models keep their own values and are not rebuilt from newModel.
        _model.value = newModel
    }

    /**
     * Loads the repair orders for the selected punch type when it is a [PunchType.Repair] item.
     * Throws [IllegalStateException] when no punch type is selected or no repair facility is set.
     */
    suspend fun loadRepairOrderSearchResults() {
        // The selection is captured once, and this item is the one updated and committed even if
        // the selection changes during the suspending calls below.
        val repairPunchType = selectedPunchTypeItem
        if (repairPunchType == null) {
            throw IllegalStateException("A punch type must be selected before loading repair orders")
        }
        // Non-repair punch types return without touching the model or the punch, so earlier
        // results stay in place.
        if (repairPunchType.type != PunchType.Repair) {
            return
        }

        // Get required parameters from SharedAppViewModel
        val facilityId = sharedAppViewModel.selectedRepairFacilityId
            ?: throw IllegalStateException("Repair facility is required to search repair orders")
        val userId = sharedAppViewModel.userId.toInt()
        val workerId = sharedAppViewModel.workerID

        // Search for repair orders via API
        val searchRequest = ROSearchRequest(
            workerId,
            facilityId,
            null,
            false,
            99,
            emptyList(),
            true
        )

        val searchResponse = timeCardService.searchRepairOrders(
            userId = userId,
            request = searchRequest
        )

        // Get cached workfile search results for matching
        val cachedSearchResults = workfileSearchService.search(
            repairFacilityId = facilityId,
            useCache = true
        )
        // If two cached workfiles share an id, associateBy keeps the last one.
        val cachedWorkfilesById = cachedSearchResults.associateBy { workfile -> workfile.id }

        // Match API response with cached workfiles and build TimeClockRepairOrderModel list
        val repairOrderList = searchResponse.repairOrders.mapNotNull { repairOrderSearchResult ->
            val cachedWorkfile = cachedWorkfilesById[repairOrderSearchResult.repairOrderId]

            // A repair order is dropped unless it has a cached workfile with the same id and at
            // least one labor account. For example, 5 API results with 3 cached matches, one of
            // which has no accounts, yield 2 models.
            if (cachedWorkfile != null &&
                !repairOrderSearchResult.laborAccounts.isNullOrEmpty()) {
                val laborAccounts = repairOrderSearchResult.laborAccounts.map { account ->
                    TimecardLaborAccount.fromROSearchLaborAccount(account)
                }
                TimeClockRepairOrderModel.fromWorkfileSearchResult(
                    result = cachedWorkfile,
                    appViewModel = sharedAppViewModel,
                    laborAccounts = laborAccounts,
                    isAssignedToCurrentUser = repairOrderSearchResult.assignedToMe
                )
            } else {
                null
            }
        }

        val updatedSelectedItem = repairPunchType.copy()

        // Update punch types list by replacing the selected item with the updated one
        val currentModel = _model.value
        // The model is read again after the suspending calls, so changes made while they ran
        // survive. Only the fields copied below are overwritten.
        val currentItems = currentModel.punchTypeItems
        // The item is matched by id, not by reference. An item selected before the search is
        // replaced even if the list was rebuilt in the meantime.
        val updatedNotesList = currentItems.map { item ->
            if (item.id == repairPunchType.id) {
                updatedSelectedItem
            } else {
                item
            }
        }

        _model.value = currentModel.copy(
            repairOrders = repairOrderList,
            punchTypeItems = updatedNotesList,
            selectedPunchItem = updatedSelectedItem,
        )
        // This pushes the selected item, so TimeClockPunch holds the type.
        get<TimeClockPunch>().updatePunchType(updatedSelectedItem)
        tracerX.traceDebug("SelectPunchTypeViewModel: loaded ${repairOrderList.size} repair orders from RO search + cached workfiles")
    }
}
