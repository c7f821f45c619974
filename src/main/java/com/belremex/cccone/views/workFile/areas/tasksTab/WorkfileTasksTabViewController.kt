/*
 * Shows a workfile's tasks as Epoxy cards, filtered by a row of tabs built from the filter
 * view-model's items, with an empty-state message when the filtered list is empty. Rendering
 * follows viewModel.visibleTasks: each new list rebuilds the cards, while tab selection and filter
 * events from the bus call viewModel.applyFilter. New and edit actions start detail activities,
 * and their results are posted on the event bus. The list is refreshed and scrolled to the top
 * only when the matching saved event arrives. onPreExecute must run before run, because run uses
 * the resources and item spacing that onPreExecute loads.
 */
package com.belremex.cccone.views.workFile.areas.tasksTab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.belremex.cccone.R
import com.belremex.cccone.headerPlaceholder
import com.belremex.cccone.workfileCardTask
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.databinding.WorkfileTabTasksBinding
import com.belremex.cccone.domainobjects.TechUserPermissionCode
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.services.workfile.ITasksService
import com.belremex.cccone.services.workfile.TasksError
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterAppliedEvent
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterChangedEvent
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterItemModel
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterType
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabViewController
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.REQUEST_EDIT_TASK
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.REQUEST_NEW_TASK
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.TaskButtonSelected
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.TaskCompletedFromTile
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.TaskEditMode
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkerTaskDto
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.startEditTaskActivity
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.startNewTaskActivity
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.toDomainObject
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TaskViewModel
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.WorkfileTasksTabViewModel
import com.belremex.cccone.views.workFile.events.NewTaskCreated
import com.belremex.cccone.views.workFile.events.NewTaskSaved
import com.belremex.cccone.views.workFile.events.TaskChange
import com.belremex.cccone.views.workFile.events.TaskChangeSaved
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.ViewExtensions
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.Overlay
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal const val TASK_COMPLETE_ERROR_MESSAGE = "Unable to complete task"

internal const val TASK_COMPLETING_MESSAGE = "Completing Task"

internal const val TASK_FILTER_KEY = "task_filter_key"

internal const val TASK_ITEM_POSITION = "task_item_position"

/**
 * Displays all of the tasks associated with a workfile.
 *
 * @property appViewModel The app's view-model
 * @property viewModel The workfile task tab's view-model
 */
class WorkfileTasksTabViewController(
        activity: BaseActivity,
        val viewModel: WorkfileTasksTabViewModel
) : WorkfileTabViewController(activity, R.layout.workfile_tab_tasks), TaskActionsDelegate, CoroutineScope, TabLayout.OnTabSelectedListener {

    override val tabId = WorkfileTabItemIdentifier.Tasks

    /**
     * Binds to the first child of the inflated tab layout. The view fields below read from this
     * binding, so it must stay declared above them, since properties initialize in declaration
     * order.
     */
    private val binding = with(ViewExtensions) {
        WorkfileTabTasksBinding.bind(view.firstChild()) }

    /**
     * Coroutines launched from completeTask run on the main thread under this single Job.
     */
    override val coroutineContext = Job() + Dispatchers.Main

    private val recyclerView = binding.recyclerView

    private val fabContainer = binding.fabContainer

    private val emptyTasksView = binding.emptyTasksView

    private val tasksTabRoot = binding.tasksTabRoot

    private val emptyTasksText = binding.emptyTasksText

    private val taskFiltersTabLayout = binding.taskFiltersTabLayout

    /**
     * Empty-state messages for each filter; they stay blank until onPreExecute loads them, and
     * configureEmptyItemsView then picks one.
     */
    private var allItemsEmptyText = ""

    private var incompleteItemsEmptyText = ""

    private var completeItemsEmptyText = ""


    /**
     * The lateinit fields below throw UninitializedPropertyAccessException if read before
     * injection fills them, and onPreExecute already reads resolver.
     */
    @Inject
    lateinit var analytics: IAnalyticsService

    @Inject
    lateinit var tasksService: ITasksService

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var resolver: ResourceResolver

    /**
     * Pixel gap between cards; it stays 0 until onPreExecute reads the dimension, and run uses it,
     * so run must come afterwards.
     */
    var itemSpacing = 0

    init {
        title = tabId.title()
    }

    override fun onPreExecute(): Boolean {
        super.onPreExecute()

        allItemsEmptyText = resolver.getString(R.string.tasksAllNoItems)
        incompleteItemsEmptyText = resolver.getString(R.string.tasksIncompleteNoItems)
        completeItemsEmptyText = resolver.getString(R.string.tasksCompleteNoItems)

        // Injects the filter view-model before run reads its items to build the tabs.
        inject(viewModel.filterViewModel, daggerComponent)

        itemSpacing = resolver.getDimensionPixelSize(R.dimen.card_view_list_item_spacing)

        return true
    }

    /**
     * The tab listener is attached before the tabs are added, so TabLayout's automatic selection
     * of the first added tab already calls applyFilter with that tab's filter; resetFilter then
     * switches to Incomplete and selects its tab.
     */
    override fun run() {
        configureFilters()
        resetFilter(ChecklistFilterType.Incomplete)
        recyclerView.addItemDecoration(EpoxyItemSpacingDecorator(itemSpacing))
        // Watch the rendered tasks changes and update the recycler view as needed
        viewModel.visibleTasks.observe(activity, Observer { newTasksList ->
            if (newTasksList != null) {
                Tracer.traceDebug("Tasks updated: %s tasks", newTasksList.size.toString())
                // Both calls set visibility. renderTasks runs last, so its GONE or VISIBLE choice
                // wins, while updateVisibilityState also sets the empty-state text for the current
                // filter.
                updateVisibilityState()
                renderTasks(newTasksList)
            }
        })
        // With no item animator, rebuilt cards appear without change animations.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(activity)
        fabContainer.setOnClickListener(::newTask)

        // Only a technician lacking the CreateTasks permission loses the add button; any
        // non-technician always sees it.
        if (appViewModel.isUserTechnician() && !appViewModel.user.hasPermission(TechUserPermissionCode.CreateTasks.value)) {
            fabContainer.visibility = View.GONE
        } else {
            fabContainer.visibility = View.VISIBLE
        }
    }

    /**
     * For an empty list the old card models are not rebuilt; they are only hidden together with
     * the recycler view.
     */
    private fun renderTasks(tasksList: List<TaskViewModel>) {
        // Show the message for no tasks if needed when rendering the data
        if (tasksList.isNotEmpty()) {
            renderCards(tasksList)

            if (recyclerView.visibility != View.VISIBLE) {
                recyclerView.visibility = View.VISIBLE
            }

            emptyTasksView.visibility = View.GONE
        } else {
            if (emptyTasksView.visibility != View.VISIBLE) {
                emptyTasksView.visibility = View.VISIBLE
            }

            recyclerView.visibility = View.GONE
        }
    }

    private fun renderCards(tasks: List<TaskViewModel>) {
        // withModels rebuilds the whole model list on each call, and Epoxy matches cards by id, so
        // each taskId should be distinct.
        recyclerView.withModels {
            // The placeholder sits at adapter position 0, so the first task card is at position 1,
            // and the saved scroll position counts it the same way.
            headerPlaceholder {
                id("epoxyHeaderPlaceholder")
            }

            tasks.forEach { taskViewModel ->
                workfileCardTask {
                    id(taskViewModel.taskId)
                    task(taskViewModel)
                    // Card actions call back into completeTask and editTask through
                    // TaskActionsDelegate.
                    delegate(this@WorkfileTasksTabViewController)
                }
            }
        }
    }

    @Subscribe
    fun onSelectedFilterChanged(event: ChecklistFilterChangedEvent) {
        // Applies a filter posted on the bus without moving the selected tab.
        viewModel.applyFilter(event.filterType)
    }

    private fun newTask(v: View) {
        // The selected repair facility must be set, or the !! throws NullPointerException.
        activity.startNewTaskActivity(
                viewModel.workfileId,
                appViewModel.selectedRepairFacility!!.id,
                "Tasks Tab",
                appViewModel.isUserTechnician(),
                viewModel.viewModel.workfile.serviceWriterWorkerID
        )

        analyticsService.track(TaskButtonSelected)
    }

    override fun completeTask(task: TaskViewModel) {
        // viewModel.completeTask returns a result and an error. A non-null error goes to
        // onCompleteTaskError; otherwise result must be non-null for the TaskChange post.
        launch(Dispatchers.Main) {
            val progress = LoadingViewController.create(activity, "Completing Task")

            try {
                progress.show()

                try {
                    val (result, error) = viewModel.completeTask(task)

                    progress.hide {
                        if (error != null) {
                            onCompleteTaskError(error)
                        } else {
                            // Other listeners learn of the completed task through TaskChange; this
                            // view itself refreshes only in onTaskChangeSaved.
                            eventBus.post(TaskChange(result!!))
                            analytics.track(TaskCompletedFromTile)
                        }
                    }
                } catch (ex: Exception) {
                    // Exceptions thrown by completeTask get the same error dialog as a returned
                    // error.
                    progress.hide {
                        onCompleteTaskError(ex)
                    }
                }
            } finally {
                // Dispose runs on every path, including when the coroutine is cancelled.
                progress.dispose()
            }
        }
    }

    private fun onCompleteTaskError(error: Throwable): Overlay {
        // A TasksError that wraps a throwable shows that inner throwable. Any other error, or a
        // TasksError without one, is shown as it is.
        return if (error is TasksError && error.throwable != null) {
            appDialog.displayError(error.throwable, "Unable to complete task")
        } else {
            appDialog.displayError(error, "Unable to complete task")
        }
    }

    override fun editTask(task: TaskViewModel) {
        // ReadOnly when the service refuses edits; otherwise Completed, Cancelled or Edit,
        // depending on the task status.
        val editMode = TaskEditMode.findTaskEditMode(tasksService, task.task)
        activity.startEditTaskActivity(
                task.task,
                editMode,
                viewModel.workfileId,
                appViewModel.selectedRepairFacility!!.id,
                appViewModel.isUserTechnician(),
                viewModel.viewModel.workfile.serviceWriterWorkerID
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with data is handled, so a cancelled detail screen leaves the list as it
        // is. Unknown request codes go to the base class.
        when (requestCode) {
            REQUEST_NEW_TASK -> if (resultCode == Activity.RESULT_OK && data != null) {
                val newTask = data.taskResult()
                handleNewTask(newTask)
            }

            REQUEST_EDIT_TASK -> if (resultCode == Activity.RESULT_OK && data != null) {
                val updatedTask = data.taskResult()
                handleUpdatedTask(updatedTask)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Throws NullPointerException if the result intent has no WorkerTaskDto under task_result_key.
     */
    private fun Intent.taskResult(): WorkerTask =
            getParcelableExtra<WorkerTaskDto>("task_result_key")!!.toDomainObject()

    private fun handleUpdatedTask(editedTask: WorkerTask) {
        // Only posts the change; the list reloads when TaskChangeSaved arrives.
        eventBus.post(TaskChange(editedTask))
    }

    @Subscribe
    fun onTaskChangeSaved(event: TaskChangeSaved) {
        refreshTasksList()
    }

    private fun refreshTasksList() {
        viewModel.refreshTasksList()

        // Scrolls to the top so the refreshed list starts at the header placeholder.
        scrollToTop()
    }

    private fun handleNewTask(newTask: WorkerTask) {
        // Only posts the new task; the list reloads when NewTaskSaved arrives.
        eventBus.post(NewTaskCreated(newTask))
    }

    @Subscribe
    fun onNewTaskSaved(event: NewTaskSaved) {
        refreshTasksList()
    }

    override fun onDispose() {
        // Removes the observer, click listener and adapter before the base disposal, so the
        // activity-scoped LiveData and the views stop calling into this controller.
        viewModel.visibleTasks.removeObservers(activity)

        fabContainer.setOnClickListener(null)

        recyclerView.adapter = null

        super.onDispose()
    }

    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)

        outBundle.putParcelable(SELECTED_FILTER_KEY, viewModel.currentFilter)

        // The cast relies on run having set a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // Saves -1 (RecyclerView.NO_POSITION) when no item is fully visible. Positions count the
        // header placeholder as 0.
        outBundle.putInt(TASK_ITEM_POSITION_KEY, layoutManager.findFirstCompletelyVisibleItemPosition())
    }

    private fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        restoreFilter(savedInstanceState)

        scrollToPreviousPosition(savedInstanceState)
    }

    private fun scrollToPreviousPosition(bundle: Bundle?) {
        // A missing bundle or key gives 0, the header position.
        val lastPosition = bundle?.getInt(TASK_ITEM_POSITION_KEY, 0) ?: 0
        recyclerView.scrollToPosition(lastPosition)
    }

    private fun restoreFilter(bundle: Bundle?) {
        val lastFilter = bundle?.getParcelable<ChecklistFilterType>(SELECTED_FILTER_KEY)

        // Skipped when the saved filter is already current, so applyFilter is not repeated.
        if (lastFilter != null && lastFilter != viewModel.currentFilter) {
            resetFilter(lastFilter)
        }
    }

    fun disableAllViews() {
        // The root is disabled and made unclickable. Subviews are made unclickable and unfocusable
        // but are not disabled.
        tasksTabRoot.isClickable = false
        tasksTabRoot.isEnabled = false

        ViewUtil.forEachSubView(tasksTabRoot) { subView ->
            subView.isClickable = false
            subView.isFocusable = false
        }
    }

    private fun updateVisibilityState() {
        // A null value counts as not empty, so the list stays shown until a value arrives. This
        // method uses INVISIBLE where renderTasks uses GONE.
        if (viewModel.visibleTasks.value?.isEmpty() == true) {
            recyclerView.visibility = View.INVISIBLE
            emptyTasksView.visibility = View.VISIBLE

            configureEmptyItemsView()
        } else {
            emptyTasksView.visibility = View.INVISIBLE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun configureEmptyItemsView() {
        // The when has no else branch, so it must cover every ChecklistFilterType; a new filter
        // type needs its own empty text here.
        emptyTasksText.text = when (viewModel.currentFilter) {
            ChecklistFilterType.All -> allItemsEmptyText
            ChecklistFilterType.Complete -> completeItemsEmptyText
            ChecklistFilterType.Incomplete -> incompleteItemsEmptyText
        }
    }

    /**
     * Read fresh on each access. Tab index i matches item i because configureFilters adds the tabs
     * in list order.
     */
    private val filterTypes: List<ChecklistFilterItemModel>
        get() {
            return viewModel.filterViewModel.items
        }

    private fun configureFilters() {
        // Calling this twice would add the listener and every tab a second time.
        taskFiltersTabLayout.addOnTabSelectedListener(this)

        filterTypes.forEach { item ->
            taskFiltersTabLayout.addTab(
                    taskFiltersTabLayout
                            .newTab()
                            .setText(item.title)
            )
        }
    }

    /**
     * Update the list of rendered tasks to match the filter selected
     *
     * @param tab The tab that was selected
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Fires for user taps and for select() calls made by resetFilter.
        viewModel.applyFilter(selectedTabModel(tab).filterType)
    }

    /**
     * Returns the selected tab item associated with the selected
     * tab
     *
     * @param tab The selected tab
     */
    private fun selectedTabModel(tab: TabLayout.Tab): ChecklistFilterItemModel {
        // Tab positions index straight into the items list, so the two stay aligned only while
        // that list is unchanged after the tabs are built.
        return filterTypes[tab.position]
    }

    private fun selectedModelPosition(currentFilter: ChecklistFilterType?): Int {
        // Returns -1 when no item has that filter type.
        return filterTypes.indexOfFirst {
            currentFilter == it.filterType
        }
    }


    @Subscribe
    fun onChecklistFilterApplied(event: ChecklistFilterAppliedEvent) {
        // Runs when a ChecklistFilterAppliedEvent arrives on the bus, so the visibility and the
        // empty text match the filter just applied.
        updateVisibilityState()
    }

    /**
     * Reset the filter for the tasks tab and select the matching tab
     *
     * @param filterType The filter to apply on the tasks tab
     */
    private fun resetFilter(filterType: ChecklistFilterType) {
        // Example: with Complete selected, resetFilter(Incomplete) applies Incomplete, then
        // select() on its tab calls onTabSelected, which applies Incomplete again. If that tab is
        // already selected, onTabReselected fires instead and nothing is applied again.
        viewModel.applyFilter(filterType)

        val position = selectedModelPosition(filterType)

        if (position != -1) {
            taskFiltersTabLayout.getTabAt(position)?.select()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Do nothing...
        //
        // onTabReselected should do nothing for the tasks tab
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Do nothing...
        //
        // Since selection will always happen after un-selection this
        // does not need to be handled, simply managing the selected
        // tab is sufficient for all filter cases.
    }

    companion object {
        /**
         * These texts are the same as TASK_FILTER_KEY and TASK_ITEM_POSITION at file level.
         */
        private const val SELECTED_FILTER_KEY = "task_filter_key"

        private const val TASK_ITEM_POSITION_KEY = "task_item_position"
    }
}
