/*
 * Presents a work file's non-milestone worker tasks as a single checklist section named "Tasks"
 * with a fixed sequence. The constructor stores its dependencies, builds the sorted item list,
 * copies it into the filtered list, and registers on the Otto bus; onDispose unregisters it. A
 * ChecklistFilterChangedEvent on the bus triggers applyFilter. applyFilter rebuilds the filtered
 * list, adds a placeholder when it is empty, and posts ChecklistFilterAppliedEvent.
 * refreshTasksList reloads items from the work file but leaves the filtered list unchanged until
 * the next filter.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterAppliedEvent
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterChangedEvent
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterType
import com.belremex.cccone.views.workFile.areas.tasks.viewModels.WorkfileTaskItemViewModel
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.WorkfileTasksTabViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.collections.sortedWithMutable
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.Comparator

/**
 * View model for tasks to be displayed as checklist items.
 * @property viewModel the workFile view model.
 * @property eventBus the bus used to triggers events.
 * @property timeFormatProvider  Provide the current device's general [TimeFormat].
 */
class ChecklistTaskItemsViewModel : ChecklistItemsViewModelBase<WorkFile, WorkfileTaskItemViewModel>, Comparable<ChecklistItemsViewModelBase<*, *>> {

    override val name: String
        get() = "Tasks"

    /**
     * compareTo orders sections by sequence, so -100 puts this section before any section with a
     * greater sequence.
     */
    override val sequence: Int
        get() = -100

    override val items: MutableList<WorkfileTaskItemViewModel>
    /**
     * Get list of filtered [WorkerTask] mapped with [WorkfileTaskItemViewModel] as item model.
     */
    override val filteredItems: MutableList<WorkfileTaskItemViewModel>

    private val viewModel: WorkfileViewModel
    private val eventBus: Bus
    private val timeFormatProvider: ITimeFormatProvider

    /**
     * The base class receives the workfile as it is now, whereas getWorkfileTasks reads
     * viewModel.workfile again on each call.
     */
    constructor(viewModel: WorkfileViewModel, eventBus: Bus, timeFormatProvider: ITimeFormatProvider) : super(viewModel.workfile) {
        this.viewModel = viewModel
        this.eventBus = eventBus
        this.timeFormatProvider = timeFormatProvider

        // This call must come after the field assignments, because getWorkfileTasks uses viewModel
        // and timeFormatProvider.
        items = getWorkfileTasks()
        // This is a separate copy, so clearing filteredItems in applyFilter leaves items intact.
        filteredItems = ArrayList(items)

        // Registration comes last, so any event delivered to onSelectedFilterChanged finds both
        // lists already initialized.
        this.eventBus.register(this)
    }

    /**
     * The bus calls this for each posted ChecklistFilterChangedEvent while this object is
     * registered.
     */
    @Subscribe
    fun onSelectedFilterChanged(event: ChecklistFilterChangedEvent){
        applyFilter(event.filterType)
    }

    /**
     * Update filtered items list by applying filter on all items.
     * Possible types -all/completed/uncompleted
     */
    override fun applyFilter(filterType: ChecklistFilterType){
       filteredItems.clear()
        when (filterType)
        {
            ChecklistFilterType.All -> filteredItems.addAll(items)
            ChecklistFilterType.Incomplete -> filteredItems.addAll(items.filter { !it.isComplete })
            ChecklistFilterType.Complete -> filteredItems.addAll(items.filter { it.isComplete })
        }
        if (filteredItems.count() == 0)
        {
            // This placeholder implements EmptyItemModel, so a single entry of this type makes
            // isViewEmpty return true.
            filteredItems.add(EmptyTaskItemViewModel())
        }
        // The event is posted after the list is rebuilt, and on every call, including direct calls
        // that did not come from the bus.
        eventBus.post(ChecklistFilterAppliedEvent(filterType))
    }

    override fun compareTo(other: ChecklistItemsViewModelBase<*, *>): Int {
        return sequence.compareTo(other.sequence)
    }

    override fun onDispose() {
        // Without this call, the bus would keep a reference to this object and keep delivering
        // filter events to it.
        eventBus.unregister(this)
        super.onDispose()
    }

    /**
     * Adapts the shared tasksComparator to item models by unwrapping each one with
     * requireWorkerTask.
     */
    private val taskModelsSorter = Comparator<WorkfileTaskItemViewModel> { o1, o2 -> WorkfileTasksTabViewModel.tasksComparator.compare(o1.requireWorkerTask(), o2.requireWorkerTask())}

    private fun getWorkfileTasks(): MutableList<WorkfileTaskItemViewModel>
    {
        // Milestone-type tasks are dropped. The rest are wrapped and sorted with taskModelsSorter,
        // producing a fresh list on each call.
        return viewModel.workfile.workerTasks.filterNot { x -> x.type.isMilestone }
                .map { task -> WorkfileTaskItemViewModel(task, timeFormatProvider)}
                .sortedWithMutable(taskModelsSorter) as MutableList<WorkfileTaskItemViewModel>
    }

      /**
       * Replaces the contents of items in place. filteredItems still holds the old models until
       * applyFilter runs again.
       */
      fun refreshTasksList(){
          items.clear()
          items.addAll(getWorkfileTasks())
      }
}
