/*
 * Builds and filters the list of checklist phases for one workfile. At construction it creates a
 * task phase and one phase for each workfile SOP phase that has items. The SOP phases are sorted
 * by sequence and placed after the task phase. The selected filter is pushed into each phase, and
 * the phases are regrouped into _phasesData. _phasesData is rebuilt from sopPhases on every read
 * of phasesData and after each filter, task-refresh or reinitialize call, and it holds one group
 * per phase whose view is not empty.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterModel
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterType
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.ChecklistItemsViewModelBase
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.ChecklistSopPhaseItemsViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.ChecklistTaskItemsViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TasksListUpdated
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.ui.ViewModel
import com.belremex.framework.ui.GroupNode
import com.squareup.otto.Bus

class WorkfileChecklistTabViewModel(private val viewModel: WorkfileViewModel,
                                    private val vehicle: ImmutableVehicle,
                                    private val authorizationService: AuthorizationService,
                                    private val eventBus: Bus,
                                    private val timeFormatProvider: ITimeFormatProvider,
                                    private val alternateLanguageEnabled: Boolean)
    : ViewModel<WorkFile>(viewModel.workfile), AlternateLanguageHandler {

    /**
     * Starts with the Incomplete item selected, so every phase is first filtered to Incomplete
     * during init.
     */
    var filterViewModel: ChecklistFilterModel = ChecklistFilterModel()

    val currentFilter : ChecklistFilterType
        get() = filterViewModel.selectedFilterViewModel.filterType


    /**
     * Updates the selection, passes the new filter to every phase and regroups the list.
     */
    fun applyFilter(filterType: ChecklistFilterType) {
        // The selection is updated first, so currentFilter and later task refreshes use the same
        // type that is passed to the phases here.
        filterViewModel.setSelectedFilter(filterType)
        sopPhases.forEach {
            it.applyFilter(filterType)
        }

        refreshPhasesData()

    }

    /**
     * Always begins with the task phase, followed by the SOP phases in ascending sequence, and is
     * replaced as a whole on each reinitialization.
     */
    var sopPhases : List<ChecklistItemsViewModelBase<*, *>> = emptyList()
        private set

    private val _phasesData: MutableList<GroupNode<ChecklistItemsViewModelBase<*, *>, ViewModel<*>>> = ArrayList()
    /**
     * Created once and reused across reinitializations, so the task phase keeps its identity; it
     * must be declared above the init block because loading the phases reads it.
     */
    private val tasksItemModel = ChecklistTaskItemsViewModel(viewModel, eventBus, timeFormatProvider)
    /**
     * Each read clears and rebuilds the backing list, so a reference held by a caller sees its
     * contents change after any later read or refresh.
     */
    val phasesData : MutableList<GroupNode<ChecklistItemsViewModelBase<*, *>, ViewModel<*>>>
        get() {
            refreshPhasesData()
            return _phasesData
        }

    val workfileId: Long = viewModel.id

    init {
        initializePhaseData()
        // Only the task phase is passed to addDisposable here; the SOP phase models are not.
        addDisposable(tasksItemModel)
    }

    private fun initializePhaseData() {
        sopPhases = loadSopPhaseDataFromWorkfile()

        sopPhases.forEach {
            it.applyFilter(filterViewModel.selectedFilterViewModel.filterType)
        }
        refreshPhasesData()
    }

    private fun loadSopPhaseDataFromWorkfile(): List<ChecklistItemsViewModelBase<*, *>> {

        val sopPhases = viewModel.workfile.sopPhases

        // Map the sop phases to checklist sop phase models
        val models = sopPhases.map {
            ChecklistSopPhaseItemsViewModel(it,
                    vehicle,
                    authorizationService,
                    timeFormatProvider,
                    alternateLanguageEnabled)
        }

        // Filter out any sop phases which do not have at least one item
        val itemsModels = models.filter { it.items.any() }

        // Sort the sop phases by sequence
        val sortedModels = itemsModels.sortedWith(Comparator { a, b -> a.sequence.compareTo(b.sequence) })

        // Add the task phase and all of the sop phases into the main list
        val allPhases: MutableList<ChecklistItemsViewModelBase<*, *>> = ArrayList()
        allPhases.add(tasksItemModel)
        allPhases.addAll(sortedModels)

        return allPhases
    }


    private fun refreshPhasesData() {

        // Cleared first so that repeated refreshes never duplicate groups.
        _phasesData.clear()

        sopPhases.forEach {
            // A phase that reports an empty view gets no group, so this list can be shorter than
            // sopPhases.
            if (!it.isViewEmpty()) {
                _phasesData.add(GroupNode(it, it.filteredItems as List<ViewModel<*>>))
            }
        }

    }

    override fun enableNewLanguage() {
        sopPhases.forEach {
            // Only SOP phases switch language; the task phase is skipped.
            if (it is ChecklistSopPhaseItemsViewModel) {
                it.enableNewLanguage()
            }
        }
    }

    fun refreshTasksList() {
        tasksItemModel.refreshTasksList()
        // The refreshed tasks are refiltered and regrouped before TasksListUpdated is posted, so
        // _phasesData already reflects them when the event goes out.
        postTaskListUpdate()
    }

    private fun postTaskListUpdate() {
        tasksItemModel.applyFilter(filterViewModel.selectedFilterViewModel.filterType)
        refreshPhasesData()
        eventBus.post(TasksListUpdated())
    }

    fun reinitializePhaseDataFromWorkfile() {
        // Rebuilds the SOP phase models from the workfile's current phases and reapplies the
        // current filter, while tasksItemModel is reused.
        initializePhaseData()
    }

    fun getSopItem(sopItemId: Int): ChecklistSopItemModel? {
        val sopPhases = sopPhases.filterIsInstance<ChecklistSopPhaseItemsViewModel>()

        // Searches the SOP phases in list order across all of their items, not only the filtered
        // ones, and returns the first item with a matching id, or null if none matches; the task
        // phase is never searched.
        return sopPhases.firstNotNullOfOrNull { phase -> phase.items.firstOrNull { item -> item.sopItem.sopItemID == sopItemId } }
    }

    val workFileVM: WorkfileViewModel
        get() = viewModel
}
