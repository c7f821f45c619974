/*
 * Keeps the workfile's non-milestone worker tasks as sorted TaskViewModels and publishes a
 * filtered view of them through visibleTasks. The allTasks list is built once during construction
 * and is the shared backing store; every visible list is derived from it by applyFilter using
 * currentFilter. completeTask saves a completed copy through the service on the Default
 * dispatcher, swaps the returned task into allTasks and re-filters. refreshTasksList rebuilds
 * allTasks from the workfile, re-filters and posts TasksListUpdated on the bus.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskStatus
import com.belremex.cccone.services.workfile.ITasksService
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterType
import com.belremex.cccone.views.workFile.areas.tasks.viewModels.TaskFilterViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.collections.ascendingComparison
import com.belremex.framework.core.common.collections.replaceIf
import com.belremex.framework.core.common.collections.sortedWithMutable
import com.squareup.otto.Bus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkfileTasksTabViewModel(val viewModel: WorkfileViewModel,
                                private val tasksService: ITasksService,
                                timeFormatter: ITimeFormatProvider,
                                val eventBus: Bus): ViewModel() {

    companion object {
        /**
         * Open tasks sort first, then Complete, then Cancelled; within a group, tasks are ordered
         * by due date.
         */
        val tasksComparator = Comparator<WorkerTask> { item0, item1 ->
            val sortValue0 = item0.toSortValue()
            val sortValue1 = item1.toSortValue()

            // Status group wins before dates are looked at, e.g. a Complete task (1) always sorts
            // before a Cancelled one (2), whatever their due dates.
            if (sortValue0 != sortValue1)
                return@Comparator sortValue0.compareTo(sortValue1)

            val finalDueDate0 = item0.finalDueDateTime
            val finalDueDate1 = item1.finalDueDateTime
            // A null date on the left is compared by mirroring the right item's comparison, so the
            // ordering is the same whichever side the dated item is on.
            if (finalDueDate0 != null)
                return@Comparator finalDueDate0.ascendingComparison(finalDueDate1)
            if (finalDueDate1 != null)
                return@Comparator -finalDueDate1.ascendingComparison(null)

            return@Comparator 0
        }

        private val taskModelsSorter: Comparator<TaskViewModel> = Comparator<TaskViewModel> { o1, o2 -> tasksComparator.compare(o1.task, o2.task) }

        /**
         * Any status other than Complete or Cancelled maps to 0, so it sorts with the open tasks.
         */
        private fun WorkerTask.toSortValue(): Int {
            return when (status) {
                WorkerTaskStatus.Complete -> 1
                WorkerTaskStatus.Cancelled -> 2
                else -> 0
            }
        }
    }

    /**
     * Declared before allTasks because properties initialise in order and getWorkfileTasks needs
     * the factory.
     */
    val factory = TaskViewModel.Factory(timeFormatter, tasksService)
    var currentFilter: ChecklistFilterType = ChecklistFilterType.All

    val filterViewModel = TaskFilterViewModel()

    val workfileId: Long = viewModel.id

    private val _visibleTasks =  MutableLiveData<List<TaskViewModel>>()

    val visibleTasks: LiveData<List<TaskViewModel>>
        get() = _visibleTasks

    /**
     * Must stay above the init block, which posts this list as the first visible value.
     */
    private val allTasks = getWorkfileTasks()

    private fun getWorkfileTasks(): MutableList<TaskViewModel> {
        val filteredTasks =  viewModel.workfile.workerTasks.filter { !it.type.isMilestone }
        // Milestone tasks are dropped here, and this is the only place the list is sorted.
        return filteredTasks.map { factory.create(it) }.sortedWithMutable(taskModelsSorter) as MutableList<TaskViewModel>
    }

    init {
        updateVisibleTasks(allTasks)
    }

    private fun updateVisibleTasks(newTasks: List<TaskViewModel>){
        // postValue may be called from any thread; if several posts land before the main thread
        // delivers one, observers see only the last.
        _visibleTasks.postValue(newTasks)
    }

    private fun updateAllTasks(newTasks: List<TaskViewModel>){
        // Clearing and refilling keeps the same list instance, so earlier references to allTasks
        // see the new contents.
        allTasks.clear()
        allTasks.addAll(newTasks)
    }

    fun applyFilter(filterType: ChecklistFilterType) {
        currentFilter = filterType
        when(filterType) {
            ChecklistFilterType.All -> updateVisibleTasks(allTasks)
            ChecklistFilterType.Incomplete -> updateVisibleTasks( allTasks.filter { !it.isClosed() })
            ChecklistFilterType.Complete -> updateVisibleTasks( allTasks.filter { it.isClosed() })
        }
    }

    suspend fun completeTask(model: TaskViewModel): TaskOrError {
        val editedTask = model.task.copy(
            status = WorkerTaskStatus.Complete
        )

        val (task, error) = withContext(Dispatchers.Default) {
            tasksService.updateTaskAsync(editedTask)
        }

        // On error the cached lists are left unchanged, so the UI still shows the task in its
        // previous state.
        if (error  != null) {
            return TaskOrError(error = error)
        }

        val newModel = factory.create(task!!)

        val modelId = model.taskId
        // The new model takes the old one's position, so the list is not re-sorted after a
        // completion.
        allTasks.replaceIf(newModel) { it.taskId == modelId }

        // Re-filtering lets a task that is now closed drop out of an Incomplete view.
        applyFilter(currentFilter)

        return TaskOrError(result = task)
    }

    private fun postTaskListUpdate() {
        applyFilter(currentFilter)
        eventBus.post(TasksListUpdated())
    }

    fun refreshTasksList(){
        val tasks = getWorkfileTasks()
        updateAllTasks(tasks)
        // The unfiltered list is posted first; postTaskListUpdate then posts the filtered one.
        updateVisibleTasks(tasks)
        postTaskListUpdate()
    }

}
