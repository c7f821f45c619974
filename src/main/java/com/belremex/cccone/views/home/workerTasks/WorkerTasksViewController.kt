/*
 * Drives the home-screen tasks card: it observes workerTasksVM.workerTasks, rebuilds the list
 * adapter on each emission and trims the visible rows to three collapsed or up to six expanded
 * through the see-more arrow. Loading starts when MainActivity resumes or a
 * HideWorkfileSearchEvent arrives, except when a stored workfile id is pending, in which case that
 * workfile is opened instead. While MainActivity is resumed, task push notifications are collected
 * and each one opens the task editor. The expanded state is saved in the instance bundle, and
 * every coroutine shares one Job that is cancelled when the host activity is destroyed.
 */
package com.belremex.cccone.views.home.workerTasks

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.LifecycleOwner
import com.belremex.cccone.R
import com.belremex.cccone.app.extensions.launchWithRetryOnReauth
import com.belremex.cccone.app.net.getInnerCCCHttpException
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.databinding.WorkerTaskTileViewBinding
import com.belremex.cccone.events.HideWorkfileSearchEvent
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService
import com.belremex.cccone.services.notification.TaskNotification
import com.belremex.cccone.views.home.appointments.launchWorkfile
import com.belremex.cccone.views.home.home_main.common.ExpandableCardArrowView
import com.belremex.cccone.views.home.workerTasks.item.IWorkerTaskItemViewModel
import com.belremex.cccone.views.home.workerTasks.item.NoWorkerTaskItemViewModel
import com.belremex.cccone.views.home.workerTasks.item.WorkerTaskItemViewModel
import com.belremex.cccone.views.home.workfileSearch.domainObjects.OpenWorkfileSource
import com.belremex.cccone.views.main.MainActivity
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.TaskEditMode
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.startEditTaskActivity
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.ui.ViewExtensions.firstChild
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.ListDataSource
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

private const val WORKER_TASK_EXPAND_KEY = "worker_task_expand_key"

class WorkerTasksViewController(activity: BaseActivity, navigationController: INavigationController, parent: ActivityViewController<*, *>) :
    ActivityViewController<BaseActivity, View>(
        activity,
        R.layout.worker_task_tile_view,
        navigationController,
        parent
    ),
    CoroutineScope,
    ExpandableCardArrowView.Delegate,
    AdapterView.OnItemClickListener
{
    companion object
    {
        // Rows shown while collapsed; a list of this size or smaller hides the see-more arrow. The
        // sublist bounds below are written as the literals 3 and 6, so they must change together
        // with these constants.
        private const val VISIBLE_ITEM_COUNT_COLLAPSED: Int = 3
        private const val VISIBLE_ITEM_COUNT_EXPANDED: Int = 6

        // Bundle key for the expanded flag written in onSaveInstanceState and read in
        // onRestoreInstanceState.
        private const val WORKER_TASK_EXPAND_KEY = "worker_task_expand_key"

    }

    @Inject
    lateinit var workerTasksVM: WorkerTasksViewModel

    @Inject
    lateinit var pushNotificationService: IBackgroundPushNotificationService

    @Inject
    lateinit var preferences: IRFSharedPreferences

    // Bound to the first child of the controller's inflated view.
    private val binding: WorkerTaskTileViewBinding = WorkerTaskTileViewBinding.bind(view.firstChild())

    private val seeMoreView = binding.seeMoreView
    private val listView = binding.listView

    // True only while the last list had more than three items; onExpandClicked does nothing
    // otherwise.
    private var isSeeMoreExpandable = false
    // The user's toggle state; it persists across list refreshes and is the value
    // onSaveInstanceState stores.
    private var isSeeMoreExpanded = false
    // One-shot flag from restored state: the next configureSeeMoreView call with more than three
    // items expands the card and then clears it.
    private var restoreExpanded = false

    // Collector job started on MainActivity resume and cancelled on pause; each resume replaces
    // it.
    private var notificationSub: Job? = null

    // Parent of every coroutine launched through this scope; onActivityDestroyed cancels it.
    private val job = Job()

    // Every launch shares one parent job, so cancelling coroutineContext also cancels the ones
    // already started.
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun run()
    {
        seeMoreView.delegate = this

        // Until the first load arrives, the card shows the single NoWorkerTaskItemViewModel
        // placeholder row.
        if (listView.adapter == null)
        {
            val items = listOf(NoWorkerTaskItemViewModel())
            refreshUI(items)
        }

        // Each emission passes every item through inject before refreshUI, because binding a row
        // calls convertDueDateTime, which reads the item's @Inject timeFormatter.
        workerTasksVM.workerTasks.observe(activity as LifecycleOwner) { workerTasks ->
            workerTasks.forEach { task ->
                inject(task, this.daggerComponent)
            }

            refreshUI(workerTasks)
        }
    }

    // Reloads the tasks when the workfile search is hidden; the returned Job is the load
    // coroutine.
    @Subscribe
    fun onHideWorkFileSearchEvent(event: HideWorkfileSearchEvent): Job
    {
        return loadWorkerTasks()
    }

    private fun refreshUI(items: List<IWorkerTaskItemViewModel>)
    {
        // A new adapter is built on every refresh and must be set first, because
        // configureSeeMoreView reads listView.adapter and then narrows its items.
        listView.adapter = WorkerTaskListAdapter(this.view.context, items)

        //TODO: For performance we can use a diff util and the Android ListAdapter to minimize item updates.
        configureSeeMoreView(items)
    }

    override fun onActivated()
    {
        super.onActivated()

        // Row clicks are handled in onItemClick once the controller is activated.
        listView.onItemClickListener = this
    }

    override fun onActivityPaused(activity: Activity)
    {
        super.onActivityPaused(activity)

        // Pauses of other activities are ignored here.
        if (activity is MainActivity)
        {
            unregisterPushNotificationListener()
        }
    }

    override fun onActivityResumed(activity: Activity)
    {
        if (activity is MainActivity)
        {
            registerPushNotificationListener()

            // 0L means no workfile launch is pending.
            val workerTaskIdToLaunch = preferences.workfileIdForLaunch
            if (workerTaskIdToLaunch != 0L)
            {
                // The pending id is cleared only after launchWorkfileFromTask returns, and this
                // path skips loadWorkerTasks.
                launch {
                    // Short wait before launching the workfile
                    delay(350)
                    launchWorkfileFromTask(workerTaskIdToLaunch)
                    preferences.clearWorkfileIdForLaunch()
                }
            }
            else
            {
                loadWorkerTasks()
            }
        }
    }

    // Results reach the list through the workerTasks observer in run, not through this Job; any
    // exception is shown as a dialog instead of propagating.
    private fun loadWorkerTasks() = launch{
        try
        {
            workerTasksVM.loadWorkerTasks()
        }
        catch (e: Exception)
        {
            this@WorkerTasksViewController.appDialog.displayError(e, "Failed to get my tasks")
        }
    }

    // Chooses the rows and the arrow state under the adapter's syncRoot lock. With eight items,
    // the collapsed state shows items 0 to 2, while after a restore or with isSeeMoreExpanded it
    // shows items 0 to 5 and expands the arrow. With five items expanded, all five show, and with
    // three or fewer items the arrow is hidden and every item shows.
    private fun configureSeeMoreView(items: List<IWorkerTaskItemViewModel>)
    {
        val listAdapter: ListDataSource<IWorkerTaskItemViewModel> = listView.adapter as ListDataSource<IWorkerTaskItemViewModel>
        synchronized(listAdapter.syncRoot)
        {
            if (items.size <= VISIBLE_ITEM_COUNT_COLLAPSED)
            {
                this.isSeeMoreExpandable = false
                this.seeMoreView.configureInvisible()
                listAdapter.updateItems(items)
            }
            else if(restoreExpanded)
            {
                restoreExpanded = false //note this is by design.  We only want to expand once when returning to main activity (e.g. rotation, go to a menu item and come back).  Forever more the user's toggle expand/collapse will be the source of truth.

                this.isSeeMoreExpandable = true
                this.isSeeMoreExpanded = true
                this.seeMoreView.configureVisible()
                this.seeMoreView.expand()
                // Expanded views cap at six rows, so a list of ten shows items 0 to 5.
                if (items.size >= 6)
                {
                    listAdapter.updateItems(items.subList(0, 6))
                }
                else
                {
                    listAdapter.updateItems(items)
                }
            }
            else if(isSeeMoreExpanded)
            {
                this.isSeeMoreExpandable = true
                this.seeMoreView.configureVisible()
                this.seeMoreView.expand()
                if (items.size >= 6)
                {
                    listAdapter.updateItems(items.subList(0, 6))
                }
                else
                {
                    listAdapter.updateItems(items)
                }
            }
            else
            {
                this.isSeeMoreExpandable = true
                this.seeMoreView.configureVisible()
                // Only reached with more than three items, so subList(0, 3) stays in range.
                listAdapter.updateItems(items.subList(0, 3))
            }
        }
    }

    // Toggles between three rows and up to six rows. It reads the full list from the LiveData
    // rather than the adapter, because the adapter only holds the trimmed rows. The LiveData value
    // must already be set or !! throws.
    override fun onExpandClicked()
    {
        val workerTaskItems = workerTasksVM.workerTasks.getValue()!!

        if (isSeeMoreExpandable)
        {
            val listAdapter: ListDataSource<IWorkerTaskItemViewModel> = listView.adapter as ListDataSource<IWorkerTaskItemViewModel>
            synchronized(listAdapter.syncRoot)
            {
                if(isSeeMoreExpanded)
                {
                    listAdapter.updateItems(workerTaskItems.subList(0, 3))
                    this.seeMoreView.collapse()
                }
                else
                {
                    if (workerTaskItems.size  >= VISIBLE_ITEM_COUNT_EXPANDED)
                    {
                        listAdapter.updateItems(workerTaskItems.subList(0, 6))
                    }
                    else
                    {
                        listAdapter.updateItems(workerTaskItems)
                    }

                    this.seeMoreView.expand()
                }
            }
            // Flipped after the rows change, so the check above reads the state from before this
            // click.
            isSeeMoreExpanded = !isSeeMoreExpanded
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    {
        // Placeholder rows are ignored; only WorkerTaskItemViewModel rows open the editor.
        val workerTaskItemVM: IWorkerTaskItemViewModel = listView.adapter.getItem(position) as IWorkerTaskItemViewModel
        if (workerTaskItemVM is WorkerTaskItemViewModel)
        {
            val item = workerTaskItemVM
            onWorkerTaskItemSelected(item)
        }
    }

    private fun onWorkerTaskItemSelected(vm: WorkerTaskItemViewModel)
    {
        val task = vm.task

        // The edit mode comes from TaskEditMode.findTaskEditMode using the view model's
        // ITaskService and the task.
        val mode = TaskEditMode.findTaskEditMode(workerTasksVM.ITaskService, task)

        // The repair order id and the service writer are passed only when the task has a workfile
        // search result; otherwise both are null.
        this@WorkerTasksViewController.activity.startEditTaskActivity(
            task,
            mode,
            if (vm.searchResultItem != null) vm.task.repairOrderID else null,
            workerTasksVM.repairFacilityId,
            workerTasksVM.isUserTechnician,
            vm.searchResultItem?.searchResult?.serviceWriterWorkerID,
            vm.roJobNumber,
            true)
    }

    private fun launchWorkfileFromTask(taskId: Long)
    {
        // When no search result matches the id, nothing is launched and no analytics event is
        // sent.
        var workFileSearchItem = workerTasksVM.getWorkFileSearchResultItem(taskId)
        workFileSearchItem?.let {
            launchWorkfile(it) {
                onWorkfileLaunchedFromWorkerTask()
            }
        }
    }

    internal fun onWorkfileLaunchedFromWorkerTask()
    {
        // Records the launch with MyTasks as the open-workfile source.
        analyticsService.trackEvent("Workfile", "workfile_launched", OpenWorkfileSource.MyTasks.toString())
    }

    override fun onDispose()
    {
        // Observers are removed before the view model is disposed, so later emissions no longer
        // call refreshUI.
        workerTasksVM.workerTasks.removeObservers(activity)
        workerTasksVM.dispose()

        super.onDispose()
    }

    override fun onActivityDestroyed(activity: Activity)
    {
        // Destruction of other activities is ignored; cancelling coroutineContext ends every
        // coroutine in this scope, including the notification collector.
        if (activity === this.activity)
        {
            coroutineContext.cancel()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?)
    {
        super.onRestoreInstanceState(savedInstanceState)
        // Defaults to false when there is no bundle or no key; the value is consumed by the next
        // configureSeeMoreView call.
        this.restoreExpanded = savedInstanceState?.getBoolean(WORKER_TASK_EXPAND_KEY) ?: false
    }

    override fun onSaveInstanceState(outBundle: Bundle)
    {
        super.onSaveInstanceState(outBundle)
        // Saves the user's toggle, which becomes restoreExpanded after the controller is
        // recreated.
        outBundle.putBoolean(WORKER_TASK_EXPAND_KEY, isSeeMoreExpanded)
    }

    private fun registerPushNotificationListener()
    {
        // Keeps only unhandled TaskNotification values.
        notificationSub = launch {
            pushNotificationService.notifications
                    .filter { it is TaskNotification && !it.isHandled }
                    .map { it as TaskNotification }
                    .collect {
                        // Marked handled before the task is opened, so the isHandled filter drops
                        // this notification on any later collection.
                        it.isHandled = true
                        Tracer.traceDebug("New Task Notification received: TaskId = ${it.taskId}")
                        onTaskNotificationReceived(it.taskId)
                    }
        }
    }

    private fun unregisterPushNotificationListener()
    {
        notificationSub?.cancel()
    }

    // Fetches the task by id and opens its editor from the app-wide UI scope, not from this
    // controller's job. launchWithRetryOnReauth receives the retryBlock, and the recursive call
    // passes shouldRetry as false, so the fetch is retried at most once.
    internal fun onTaskNotificationReceived(taskId: Long, shouldRetry:Boolean = true)
    {
        // The notification only carries the task id, so the task is fetched before opening it
        CoroutineApplicationScope.uiThreadScope.launchWithRetryOnReauth(
                eventBus = this.eventBus,
                block = {  // Lambda for Retry
                    try
                    {
                        val workerTaskItemVM = workerTasksVM!!.getTaskByIdAsync(taskId) as WorkerTaskItemViewModel
                        onWorkerTaskItemSelected(workerTaskItemVM)

                        if (workerTaskItemVM.task.repairOrderID != null && workerTaskItemVM.searchResultItem == null)
                        {
                            // The editor still opens in this case; the missing workfile is only
                            // traced.
                            Tracer.traceError(CCCBusinessLogicException("Task workfile unavailable"), "No workfile found for the task which has an associated repairOrderId")
                        }
                    }
                    catch (ex: Exception)
                    {
                        val ccsHTTPExcept = ex.getInnerCCCHttpException()
                        // A 404 from the task lookup gets a not-found dialog; every other failure
                        // gets a generic one.
                        if (ccsHTTPExcept != null && ccsHTTPExcept.httpStatusCode == 404)
                        {
                            this@WorkerTasksViewController.appDialog.displayError(CCCBusinessLogicException("Task could not be retrieved by taskId: $taskId from a notification event.  Most likely user doesn't have access to the repair facility for which the task is associated with.", ex),
                                    "The task was not found in any of the repair facilities", "Unable to open task")
                        }
                        else
                        {
                            this@WorkerTasksViewController.appDialog.displayError(CCCException("An error occurred while retrieving task $taskId from a notification event.", ex),
                                    "Failed to get task from notification")
                        }

                        // Rethrown so launchWithRetryOnReauth sees the failure and can run
                        // retryBlock.
                        throw ex
                    }
                },
                retryBlock = {  // Lambda for Retry - recursion to retry once
                    if(shouldRetry)
                        onTaskNotificationReceived(taskId, false)
                }
        )
    }

}
