/*
 * Loads the open worker tasks of the selected repair facility and publishes them through LiveData
 * as item view models. loadWorkerTasks and getRefreshTaskAsync each get a service for the facility
 * id from the factory, fetch the open tasks, keep the raw list in unfilteredTasks, and run it
 * through filterWorkerTasks. Each remaining task is paired with a workfile search item looked up
 * by its repair order id. When no task survives the filter, a single placeholder item is published
 * instead of an empty list. getTaskByIdAsync replaces one task in the raw list and rebuilds the
 * published list.
 */
package com.belremex.cccone.views.home.workerTasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.IRefreshableContent
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.services.workfile.ITasksService
import com.belremex.cccone.services.workfile.ITasksServiceFactory
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.home.workerTasks.item.IWorkerTaskItemViewModel
import com.belremex.cccone.views.home.workerTasks.item.NoWorkerTaskItemViewModel
import com.belremex.cccone.views.home.workerTasks.item.WorkerTaskItemViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchBaseViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Extends the workfile search base view model so that its workfileSearchService can supply the
 * search rows attached to tasks.
 */
@ViewScope
class WorkerTasksViewModel @Inject constructor(wfSearchService: IWorkfileSearchService, appViewModel: AppViewModel, private val taskServiceFactory: ITasksServiceFactory) : WorkfileSearchBaseViewModel(wfSearchService, appViewModel), IRefreshableContent<Any?> {

    companion object {
        const val UpdateWorkerTaskId = "UPDATE_WORKER_TASK"
    }

    /**
     * This is the only writable holder; updateState writes it on the main dispatcher, and
     * workerTasks exposes it read-only.
     */
    private val liveWorkerTasks = MutableLiveData<List<IWorkerTaskItemViewModel>>()

    var workerTasks: LiveData<List<IWorkerTaskItemViewModel>> = liveWorkerTasks

    /**
     * Holds the last fetched list before filtering, so getTaskByIdAsync can swap one task and
     * filter again.
     */
    private val unfilteredTasks = mutableListOf<WorkerTask>()

    suspend fun loadWorkerTasks() {
        withContext(Dispatchers.IO) {
            val currentFacility = appViewModel.selectedRepairFacility ?: throw CCCException("Cannot load worker tasks because the selected RepairFacility is null")
            val service = taskServiceFactory.create(currentFacility.id)
            val result = service.getOpenTasksAsync()
            // On a service error, the throwable (if any) is traced and the block returns without
            // publishing, so the previous list stays visible.
            result.error?.let {
                it.throwable?.let { cause -> Tracer.traceError(cause, "Fail to get open tasks") }
                return@withContext
            }
            // A null result counts as empty, which publishes the placeholder item.
            val tasks = result.result ?: emptyList()
            setTaskList(tasks)
        }
    }

    /**
     * Stores the raw list first, then publishes either one item per filtered task or the
     * placeholder. For example, a list whose tasks are all closed publishes one
     * NoWorkerTaskItemViewModel.
     */
    suspend fun setTaskList(tasks: List<WorkerTask>) {
        unfilteredTasks.clear()
        unfilteredTasks.addAll(tasks)
        val filteredTaskList: List<WorkerTask> = filterWorkerTasks(tasks)
        
        if (filteredTaskList.isNotEmpty()) {
            val taskViewModelList = filteredTaskList.map { 
                val roId = it.repairOrderID
                var wfResultVM: WorkFileSearchItemViewModel? = null
                // A task with no repair order id gets a row with a null search item.
                if (roId != null) {
                    wfResultVM = getWorkFileSearchResultItem(roId)
                }
                WorkerTaskItemViewModel(it, wfResultVM)
            }

            updateState(taskViewModelList)
        } else {
            updateState(listOf(NoWorkerTaskItemViewModel()))
        }
    }

    /**
     * Unlike loadWorkerTasks, this rethrows the error's throwable, so the Deferred completes
     * exceptionally. An error without a throwable falls through and uses whatever result is
     * present.
     */
    override fun getRefreshTaskAsync(): Deferred<Any?> {
        return CoroutineApplicationScope.defaultThreadScope.async {

            val currentFacility = appViewModel.selectedRepairFacility ?: throw CCCException("Cannot create refreshTask because the selected RepairFacility is null")
            val service = taskServiceFactory.create(currentFacility.id)
            val result = service.getOpenTasksAsync()
            result.error?.let {
                val cause = it.throwable
                if (cause != null) {
                    Tracer.traceError(cause, "Fail to get open tasks")
                    throw cause
                }
            }

            val openTasks = result.result
            unfilteredTasks.clear()
            unfilteredTasks.addAll(openTasks ?: emptyList())
            // A null or empty result shows the placeholder and leaves unfilteredTasks empty.
            if (openTasks != null && openTasks.isNotEmpty()) {

                val filteredTaskList: List<WorkerTask> = filterWorkerTasks(openTasks)

                if (filteredTaskList.isNotEmpty()) {
                    val taskViewModelList = filteredTaskList.map {
                        val roId = it.repairOrderID
                        var wfResultVM: WorkFileSearchItemViewModel? = null
                        if (roId != null) {
                            wfResultVM = getWorkFileSearchResultItem(roId)
                        }
                        WorkerTaskItemViewModel(it, wfResultVM)
                    }

                    updateState(taskViewModelList)
                } else {
                    updateState(listOf(NoWorkerTaskItemViewModel()))
                }
            } else {
                updateState(listOf(NoWorkerTaskItemViewModel()))
            }

            // On success the Deferred carries null; callers only wait for completion.
            null
        }
    }

    /**
     * LiveData.value must be set on the main thread, so the write is switched there even when the
     * caller runs on IO.
     */
    private suspend fun updateState(state: List<IWorkerTaskItemViewModel>) {
        withContext(Dispatchers.Main) {
            liveWorkerTasks.value = state
        }
    }

    // Open tasks of the selected facility: those with a due date sorted by it, followed by those without one.
    private fun filterWorkerTasks(tasks: List<WorkerTask>): List<WorkerTask> {
        // subList over the full range is a view backed by tasks, not a separate list; the second
        // pass reads the same elements.
        val tasksCopy = tasks.subList(0, tasks.count())
        // Example: open tasks due on the 5th, with no date, and on the 2nd, plus a closed task due
        // on the 1st, yield [2nd, 5th, no date]. The !! throws if no facility is selected.
        val filteredTaskList: MutableList<WorkerTask> = tasks.asSequence()
                .filter { task -> task.repairFacilityID == appViewModel.selectedRepairFacility!!.id }
                .filter { task -> !task.status.isClosed() }
                .filter { task -> task.finalDueDateTime != null }
                .sortedBy { task -> task.finalDueDateTime }
                .toMutableList()

        // Undated tasks keep their input order and go after all dated ones.
        val dueDateNullTasks = tasksCopy.asSequence()
                .filter { task -> task.repairFacilityID == appViewModel.selectedRepairFacility!!.id }
                .filter { task -> !task.status.isClosed() }
                .filter { task -> task.finalDueDateTime == null }
                .toList()

        filteredTaskList.addAll(dueDateNullTasks)
        return filteredTaskList
    }

    /**
     * Does nothing; the refresh fetch is done by getRefreshTaskAsync.
     */
    override fun refreshContent() {
        
    }

    /**
     * Each access creates a new service bound to the facility selected at that moment, and throws
     * CCCException if none is selected.
     */
    val ITaskService: ITasksService
        get() {
            val currentFacility = appViewModel.selectedRepairFacility ?: throw CCCException("Cannot launch Edit Task from home because the selected RepairFacility is null")
            return taskServiceFactory.create(currentFacility.id)
        }

    val isUserTechnician: Boolean
        get() {
            return appViewModel.isUserTechnician
        }

    val repairFacilityId: Int
        get() {
            // Throws a NullPointerException when no facility is selected.
            return appViewModel.selectedRepairFacility!!.id
        }

    /**
     * Returns null when no facility is selected or when getCachedSearchResultWithId has no entry
     * for that facility and roId.
     */
    fun getWorkFileSearchResultItem(roId: Long): WorkFileSearchItemViewModel? {
        var wfItemModel: WorkFileSearchItemViewModel? = null
        val repairFacilityId  = appViewModel.selectedRepairFacility?.id
        if (repairFacilityId != null) {
            val wfSearchResult = workfileSearchService.getCachedSearchResultWithId(repairFacilityId, roId)
            if (wfSearchResult != null) {
                wfItemModel = WorkFileSearchItemViewModel(wfSearchResult, appViewModel.repairer, appViewModel.workerId, appViewModel.isUserTechnician)
            }
        }
        return wfItemModel
    }

    suspend fun getTaskByIdAsync(taskId: Long): WorkerTaskItemViewModel {
        Tracer.traceDebug("Downloading Task by Id: $taskId...")
        val task: WorkerTask = ITaskService.getTaskAsync(taskId)
        Tracer.traceInfo("Task has been downloaded.")
        // Drops every stored copy with this id, so the downloaded task replaces rather than
        // duplicates it. The new task is appended, but filtering re-sorts it by due date.
        unfilteredTasks.removeIf { it.id == taskId }
        val tasks = ArrayList(unfilteredTasks)
        tasks.add(task)
        setTaskList(tasks)

        // setTaskList has already set the LiveData value on the main dispatcher, so it can be read
        // here. If the task was filtered out, for example because it is closed or belongs to
        // another facility, no row matches and a standalone item is built below.
        val workerTask: WorkerTaskItemViewModel? = workerTasks.value?.firstOrNull { it.id == taskId } as WorkerTaskItemViewModel?
        if (workerTask == null) {
            val roId = task.repairOrderID
            var wfResultVM: WorkFileSearchItemViewModel? = null
            if (roId != null) {
                wfResultVM = getWorkFileSearchResultItem(roId)
            }
            return WorkerTaskItemViewModel(task = task, searchResultItem = wfResultVM)
        } else {
            return workerTask
        }
    }
}
