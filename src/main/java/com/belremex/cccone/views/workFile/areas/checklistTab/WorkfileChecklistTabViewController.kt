/*
 * Runs the checklist tab of a workfile: it builds one filter tab per filter model, shows a child
 * summary controller or an empty-state message, and starts task create and edit screens. The
 * lifecycle order matters: onPreExecute loads strings, injects the filter view model and reads the
 * Spanish-prompt setting, and then run builds the tabs before it selects a filter. The view
 * model's currentFilter and phasesData drive both the selected tab and whether the empty view
 * shows. Task results are not applied here directly; they are posted on the event bus, and the
 * matching "saved" events come back to trigger a list refresh.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.widget.BaseExpandableListAdapter
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.viewControllers.SelectAwareViewController
import com.belremex.cccone.databinding.WorkfileChecklistEmptyViewBinding
import com.belremex.cccone.databinding.WorkfileTabChecklistBinding
import com.belremex.cccone.domainobjects.TechUserPermissionCode
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.services.workfile.ITasksService
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.IWorkfileMenuController
import com.belremex.cccone.views.workFile.WorkfileMenuViewController
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.WorkfileViewController
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterAppliedEvent
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterItemModel
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterType
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.ChecklistSummaryDelegate
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.ChecklistSummaryViewController
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.WorkfileChecklistSummaryView
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ISopItemActionsHandler
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabViewController
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.REQUEST_EDIT_TASK
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.REQUEST_NEW_TASK
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.TaskButtonSelected
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.TaskEditMode
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkerTaskDto
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.toDomainObject
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.startEditTaskActivity
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.startNewTaskActivity
import com.belremex.cccone.views.workFile.events.NewTaskCreated
import com.belremex.cccone.views.workFile.events.NewTaskSaved
import com.belremex.cccone.views.workFile.events.SopItemsReloaded
import com.belremex.cccone.views.workFile.events.TaskChange
import com.belremex.cccone.views.workFile.events.TaskChangeSaved
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.ViewExtensions.firstChild
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

/**
 * The controller passes itself three times to ChecklistSummaryViewController and also serves as
 * its own TabLayout listener.
 */
class WorkfileChecklistTabViewController constructor(
    activity: BaseActivity,
    navigator: INavigationController,
    parent: WorkfileViewController,
    val viewModel: WorkfileChecklistTabViewModel
):
    WorkfileTabViewController(activity, com.belremex.cccone.R.layout.workfile_tab_checklist, navigator, parent),
    IWorkfileAreaViewController,
    CoroutineScope,
    TabLayout.OnTabSelectedListener,
    ChecklistSummaryDelegate, SelectAwareViewController {

    /**
     * Injected fields are not read in the constructor or the init block; the first reads happen in
     * onPreExecute.
     */
    @Inject
    lateinit var resolver: ResourceResolver

    @Inject
    lateinit var userSettingsService: UserSettingsService

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var workfileRepository: IWorkfileRepository

    @Inject
    lateinit var tasksService: ITasksService

    /**
     * The binding is attached to the first child of the controller's view, not to the view itself.
     */
    private val binding: WorkfileTabChecklistBinding =
            WorkfileTabChecklistBinding.bind(view.firstChild())

    override val tabId: WorkfileTabItemIdentifier = WorkfileTabItemIdentifier.Checklist

    /**
     * Coroutines in this scope run on the main dispatcher under this controller's own Job.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * The summary is created at construction and registered as a child in init, but its view is
     * added to checklistContentView only in run.
     */
    private val summaryViewController =
        ChecklistSummaryViewController(activity, WorkfileChecklistSummaryView(activity), navigator, this, this, this)

    /**
     * Built on first use; both casts apply to the same menuController and throw if it does not
     * implement IWorkfileMenuController and ISopItemActionsHandler.
     */
    private val menuItemsFactoryDelegate: ChecklistMenuItemFactory by lazy {
        ChecklistMenuItemFactory(
            menuController as IWorkfileMenuController,
            (menuController as ISopItemActionsHandler)
        )
    }

    private val emptyChecklistView: ConstraintLayout
    private val emptyChecklistText: TextView
    private val checklistContentView: FrameLayout
    private val fabContainer: RelativeLayout
    private val checklistFiltersTabLayout: TabLayout
    /**
     * These are blank until onPreExecute loads them; configureEmptyItemsView picks one according
     * to the current filter.
     */
    private var allItemsEmptyText: String = ""
    private var incompleteItemsEmptyText: String = ""
    private var completeItemsEmptyText: String = ""

    /**
     * Mirrors the stored DidShowChecklistSpanishOption setting; once true, the language prompt is
     * not shown again.
     */
    private var didShowSpanishOption: Boolean = false

    /**
     * A tab's position equals its model's index in this list, which both selectedTabModel and
     * selectedModelPosition rely on.
     */
    private val filterTypes: List<ChecklistFilterItemModel>

    init {
        addViewController(summaryViewController)

        title = tabId.title()

        setBackIndicatorDrawable(ResourcesCompat.getDrawable(activity.resources, com.belremex.framework.ui.R.drawable.ic_close_white_22dp, null))

        setScreenName("workfile_checklist_screen")

        emptyChecklistView = binding.emptyChecklistView.root
        emptyChecklistText = WorkfileChecklistEmptyViewBinding.bind(emptyChecklistView).emptyChecklistText
        checklistContentView = binding.checklistContentView
        fabContainer = binding.fabContainer
        checklistFiltersTabLayout = binding.checklistFiltersTabLayout

        filterTypes = viewModel.filterViewModel.items
    }

    /**
     * Looked up from the parent on every access, so a parent other than WorkfileViewController
     * makes the cast fail.
     */
    override val menuController: WorkfileMenuViewController
        get() = (parentViewController as WorkfileViewController).getMenuController()

    override val menuItemsFactory get() = menuItemsFactoryDelegate

    /**
     * Resource strings and the injected settings service are first used here, and the method
     * always returns true.
     */
    override fun onPreExecute(): Boolean {
        super.onPreExecute()

        allItemsEmptyText = resolver.getString(com.belremex.cccone.R.string.checklistAllNoItems)
        incompleteItemsEmptyText = resolver.getString(com.belremex.cccone.R.string.checklistIncompleteNoItems)
        completeItemsEmptyText = resolver.getString(com.belremex.cccone.R.string.checklistCompleteNoItems)

        inject(viewModel.filterViewModel, daggerComponent)

        didShowSpanishOption = userSettingsService.getSetting("DidShowChecklistSpanishOption.userSettingKey", false)

        return true
    }

    /**
     * configureFilters must run before resetFilter or restoreFilter, because both select a tab by
     * position; with no tabs, getTabAt finds nothing to select.
     */
    override fun run() {
        configureFilters()

        // A fresh start shows Incomplete; a restored state reapplies the saved filter only when it
        // differs from the view model's filter.
        if (savedInstanceState == null) {
            resetFilter(ChecklistFilterType.Incomplete)
        } else {
            restoreFilter(savedInstanceState)
        }

        summaryViewController.execute(savedInstanceState)

        checklistContentView.addView(summaryViewController.view)

        updateVisibilityState()

        fabContainer.setOnClickListener(::newTask)
        // Only technicians without the CreateTasks permission lose the button; a non-technician
        // always sees it, whatever their permissions.
        fabContainer.visibility = if (appViewModel.isUserTechnician && !appViewModel.user.hasPermission(TechUserPermissionCode.CreateTasks.value)) View.GONE else View.VISIBLE
    }

    private fun scrollToTop() {
        summaryViewController.scrollToTop()
    }

    /**
     * Runs on every selection of this tab, so the prompt keeps appearing until the user picks one
     * of the two languages.
     */
    override fun onTabViewControllerSelected() {
        if (!didShowSpanishOption && isDeviceSpanish()) {
            showLanguageSelectDialog()
        }
    }

    private fun isDeviceSpanish() : Boolean {
        // Only the first preferred locale counts: with en-US first and es-ES second, this returns
        // false.
        return LocaleList.getDefault().get(0).language == "es"
    }

    /**
     * Dismissing the dialog without pressing a button leaves didShowSpanishOption false, so the
     * prompt returns on the next tab selection.
     */
    private fun showLanguageSelectDialog() {
        appDialog.displayNegativePositivePickerDialog(
                com.belremex.cccone.R.string.checklist_language_select_title,
                com.belremex.cccone.R.string.checklist_language_select_message,
                com.belremex.cccone.R.string.language_english,
                com.belremex.cccone.R.string.language_spanish) { dialogInterface, which ->
            when (which) {
                // Only the Spanish choice calls viewModel.enableNewLanguage; both choices record
                // that the prompt was shown.
                DialogInterface.BUTTON_POSITIVE -> {
                    // select spanish
                    userSettingsService.setSetting("IsChecklistSpanishEnabled.userSettingKey", true)
                    userSettingsService.setSetting("DidShowChecklistSpanishOption.userSettingKey", true)
                    didShowSpanishOption = true
                    viewModel.enableNewLanguage()
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    // select english
                    userSettingsService.setSetting("IsChecklistSpanishEnabled.userSettingKey", false)
                    userSettingsService.setSetting("DidShowChecklistSpanishOption.userSettingKey", true)
                    didShowSpanishOption = true
                }
            }
        }
    }

    /**
     * Adapts the click-listener signature; the clicked view is ignored.
     */
    private fun newTask(view: View) {
        addTask()
    }

    /**
     * The !! throws if no repair facility is selected; the analytics event is tracked after the
     * activity is started.
     */
    private fun addTask() {
        activity.startNewTaskActivity(
            viewModel.workfileId,
            appViewModel.selectedRepairFacility!!.id,
            "Checklist Tab",
            appViewModel.isUserTechnician,
            viewModel.workFileVM.workfile.serviceWriterWorkerID
        )
        analyticsService.track(TaskButtonSelected)
    }

    override fun editTask(task: WorkerTask) {

        // The edit mode is worked out from the tasks service and the task before the editor opens.
        val taskEditMode = TaskEditMode.findTaskEditMode(tasksService, task)
        activity.startEditTaskActivity(
            task, taskEditMode, viewModel.workfileId, appViewModel.selectedRepairFacility!!.id,
            appViewModel.isUserTechnician,
            viewModel.workFileVM.workfile.serviceWriterWorkerID
        )
    }

    /**
     * INVISIBLE keeps the hidden view's layout space, unlike GONE; the empty message is refreshed
     * each time the data is empty.
     */
    private fun updateVisibilityState() {
        if (viewModel.phasesData.isEmpty()) {
            checklistContentView.visibility = View.INVISIBLE
            emptyChecklistView.visibility = View.VISIBLE
            configureEmptyItemsView()
        } else {
            emptyChecklistView.visibility = View.INVISIBLE
            checklistContentView.visibility = View.VISIBLE
        }
    }

    private fun configureEmptyItemsView() {
        // The when is exhaustive over the three filter types, so adding a type requires a new
        // branch here.
        val message = when (viewModel.currentFilter) {
            ChecklistFilterType.All -> allItemsEmptyText
            ChecklistFilterType.Incomplete -> incompleteItemsEmptyText
            ChecklistFilterType.Complete -> completeItemsEmptyText
        }

        emptyChecklistText.text = message
    }

    private fun configureFilters() {
        // The listener is registered before any tab exists, so the automatic selection of the
        // first added tab already reaches onTabSelected and applies filterTypes[0].
        checklistFiltersTabLayout.addOnTabSelectedListener(this)

        filterTypes.forEach {
            checklistFiltersTabLayout.addTab(checklistFiltersTabLayout.newTab().setText(it.title))
        }
    }

    /**
     * Maps the tab position to its filter, then restores the summary's expanded groups after the
     * data change.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        viewModel.applyFilter(selectedTabModel(tab).filterType)
        summaryViewController.restoreExpandedState()
    }

    private fun selectedTabModel(tab: TabLayout.Tab): ChecklistFilterItemModel {
        return filterTypes[tab.position]
    }

    private fun selectedModelPosition(filterType: ChecklistFilterType): Int {
        // Returns -1 when no model carries this filter type, and resetFilter then skips tab
        // selection.
        return filterTypes.indexOfFirst { filterType == it.filterType }
    }

    /**
     * Refreshes the empty state and the list adapter after a filter is applied; a null adapter is
     * skipped.
     */
    @Subscribe
    fun onChecklistFilterApplied(event: ChecklistFilterAppliedEvent) {
        updateVisibilityState()
        (summaryViewController.view.listView.expandableListAdapter as BaseExpandableListAdapter?)?.notifyDataSetChanged()
    }

    /**
     * Selecting a tab that is not already selected fires onTabSelected, which applies the same
     * filter again and restores expansion; re-selecting the current tab only reaches the empty
     * onTabReselected.
     */
    private fun resetFilter(filterType: ChecklistFilterType) {
        with (viewModel) {
            applyFilter(filterType)
        }
        val selectedModelPosition = selectedModelPosition(filterType)

        if (selectedModelPosition != -1) {
            checklistFiltersTabLayout.getTabAt(selectedModelPosition)?.select()
        }
    }

    override fun onRestoreInstanceState(bundle: Bundle?) {
        super.onRestoreInstanceState(bundle)
        restoreFilter(bundle)
    }

    /**
     * Nothing happens for a null bundle, a missing key, or a filter equal to the current one.
     */
    private fun restoreFilter(bundle: Bundle?) {
        val previousFilter = bundle?.let { getSavedFilter(it) }

        if (previousFilter != null && previousFilter != viewModel.currentFilter) {
            resetFilter(previousFilter)
        }
    }

    private fun getSavedFilter(bundle: Bundle): ChecklistFilterType? {
        return bundle.getParcelable(CHECKLIST_FILTER_KEY)
    }

    /**
     * The value is stored under CHECKLIST_FILTER_KEY, where getSavedFilter reads it back.
     */
    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)
        outBundle.putParcelable(CHECKLIST_FILTER_KEY, viewModel.currentFilter)
    }

    /**
     * The view model is disposed before the base controller tears down.
     */
    override fun onDispose() {
        viewModel.dispose()
        super.onDispose()
    }

    /**
     * Cancelled results and results with null data are ignored; other request codes go to the base
     * class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_NEW_TASK -> {
                if (resultCode == Activity.RESULT_OK && data != null)
                    handleNewTask(taskResult(data))
            }
            REQUEST_EDIT_TASK -> {
                if (resultCode == Activity.RESULT_OK && data != null)
                    handleUpdatedTask(taskResult(data))
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun taskResult(data: Intent): WorkerTask {
        // The task_result_key extra must be present, because the !! throws otherwise.
        val taskDto: WorkerTaskDto = data.getParcelableExtra<WorkerTaskDto>("task_result_key")!!
        return taskDto.toDomainObject()
    }

    /**
     * The list is not refreshed here; onNewTaskSaved does that once NewTaskSaved arrives.
     */
    private fun handleNewTask(newTask: WorkerTask) {
        eventBus.post(NewTaskCreated(newTask))
    }

    @Subscribe
    fun onNewTaskSaved(event: NewTaskSaved) {
        refreshTasksList()
    }

    /**
     * The list is likewise refreshed only when TaskChangeSaved comes back.
     */
    private fun handleUpdatedTask(editedTask: WorkerTask) {
        eventBus.post(TaskChange(editedTask))
    }

    @Subscribe
    fun onTaskChangeSaved(event: TaskChangeSaved) {
        refreshTasksList()
    }

  @Subscribe
  fun onSopItemsReloaded(event: SopItemsReloaded) {
      // The view model's phase data is rebuilt first so that the summary reloads from the new
      // data.
      viewModel.reinitializePhaseDataFromWorkfile()

      summaryViewController.reloadPhasesData()
  }

    /**
     * Refreshes the data, then the empty-state visibility, then scrolls the summary back to the
     * top.
     */
    private fun refreshTasksList() {
        viewModel.refreshTasksList()
        updateVisibilityState()
        scrollToTop()
    }

    /**
     * These are required by the TabLayout listener interface and are left empty.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
