/*
 * Drives the checklist summary screen: an expandable list whose groups are phase view models and
 * whose children are SOP item cells and task cells. run wires the view's data source and
 * delegates, builds the shared items list model and a photo capture child controller, then
 * restores group expansion and the selected item from the saved bundle; the bus handlers,
 * save/restore and removal all depend on those lateinit members, so run must come first. Bus
 * events and reloadPhasesData reload the list model, re-apply the current filter and notify the
 * adapter. Cell taps and swipes go through onChildClick and onCellSwipedCompletely to the list
 * model, while menu actions are forwarded to the delegate's menuController.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.phases

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ExpandableListView

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.views.workFile.WorkfileActivity
import com.belremex.cccone.views.workFile.areas.checklistTab.CaptureChecklistPhotoEvent
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.events.ChecklistSopItemUpdatedEvent
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.ChecklistItemsViewModelBase
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistItemMenuDelegate
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemsListModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.SopItemUnauthorizedCell
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.CellActionInfo
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.CellActionSide
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.SopItemCell
import com.belremex.cccone.views.workFile.areas.tasks.TaskCell
import com.belremex.cccone.views.workFile.areas.tasks.viewModels.WorkfileTaskItemViewModel
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TasksListUpdated
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.ui.ViewModel
import com.belremex.framework.ui.ExpandableListDataSource
import com.belremex.framework.ui.restoreState
import com.belremex.framework.ui.android.INavigationController
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * Acts as the list's click listener and as the delegate for SOP item cells, task cells and the
 * item menu, so every user action on the list comes back through this one controller.
 */
class ChecklistSummaryViewController(
    activity: Activity,
    view: WorkfileChecklistSummaryView,
    navigator: INavigationController,
    parent: ActivityViewController<*, *>,
    val delegate: ChecklistSummaryDelegate,
    private val coroutineScope: CoroutineScope
) : ActivityViewController<Activity, WorkfileChecklistSummaryView>(
    activity,
    view,
    navigator,
    parent
), ExpandableListView.OnChildClickListener,
    ExpandableListView.OnGroupClickListener,
    SopItemCell.Delegate,
    TaskCell.Delegate,
    ChecklistItemMenuDelegate {

    /**
     * Source of phasesData, sopPhases, currentFilter and SOP item lookup; must be injected before
     * run reads it.
     */
    @Inject
    lateinit var checklistViewModel: WorkfileChecklistTabViewModel

    /**
     * Held weakly so a discarded cell can still be collected; it is only used to reset the last
     * fully swiped cell's layout.
     */
    private var cellRef: WeakReference<SopItemCell>? = null

    /**
     * A null cell leaves the previously remembered cell in place.
     */
    private fun setLastSelectedCell(cell: SopItemCell?) {
        cell?.let {
            cellRef = WeakReference(it)
        }
    }

    /**
     * Returns null when no cell was swiped yet or the cell has been collected.
     */
    private fun getLastSelectedCell(): SopItemCell? {
        return cellRef?.get()
    }

    @Inject
    lateinit var sopItemsService: ISopItemsService

    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var networkService: NetworkConnectivityService

    /**
     * Created in run, so onDispose checks isInitialized before disposing it.
     */
    private lateinit var sopItemsViewModel: ChecklistSopItemsListModel

    private lateinit var itemPhotoCaptureController: ChecklistPhotoCaptureController

    // Last saved group expansion state.
    private var expandableListSavedState: ExpandableListDataSource.SavedState? = null

    override fun run() {
        // Set the data and the delegates.
        view.setDataSource(checklistViewModel.phasesData)
        view.sopItemCellDelegate = this
        view.listView.setOnGroupClickListener(this)
        view.listView.setOnChildClickListener(this)

        // Create the ViewModel.
        sopItemsViewModel = ChecklistSopItemsListModel(checklistViewModel.sopPhases, sopItemsService, eventBus, this, coroutineScope)
        // Injection happens before the photo controller and the state restore receive or use this
        // model.
        inject(sopItemsViewModel, daggerComponent)

        itemPhotoCaptureController = ChecklistPhotoCaptureController(activity, sopItemsViewModel)
        // The photo controller is registered as a child before it is executed.
        addViewController(itemPhotoCaptureController)
        itemPhotoCaptureController.execute()

        // Restore the saved group and selection state.
        onRestoreInstanceState(savedInstanceState)

        setupNavBarDetection()
    }

    override fun onActivated() {
        super.onActivated()
        // Redraws rows whose data may have changed while this controller was inactive.
        view.listAdapter?.notifyDataSetChanged()

        resetLayout()
    }

    override fun onActivityResumed(activity: Activity) {
        // Only the work file activity's lifecycle matters here; other activities are ignored.
        if (activity is WorkfileActivity) {
            resetLayout()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is WorkfileActivity) {
            clearDelegates()
        }
    }

    /**
     * Reattaches the cell delegates and returns the last fully swiped cell to its normal layout.
     */
    private fun resetLayout() {
        resumeDelegates()

        getLastSelectedCell()?.resetLayout()
    }

    private fun resumeDelegates() {
        view.taskCellDelegate = this
        view.sopItemCellDelegate = this
    }

    /**
     * With null delegates, cell taps are no longer forwarded to this controller until
     * resumeDelegates runs.
     */
    private fun clearDelegates() {
        view.taskCellDelegate = null
        view.sopItemCellDelegate = null
    }

    @Subscribe
    @Throws(CCCException::class)
    fun onCaptureChecklistPhoto(event: CaptureChecklistPhotoEvent) {
        // Select the item the photo is captured for.
        sopItemsViewModel.selectedItem = event.sopItemModel
        // The photo controller shares sopItemsViewModel, so setting selectedItem first ties the
        // captured photo to this event's item.
        itemPhotoCaptureController.capturePhoto(event.captureSource)
    }

    @Subscribe
    fun onWorkfileSopItemUpdated(event: ChecklistSopItemUpdatedEvent) {
        // Any failure while refreshing is traced and swallowed instead of being thrown back
        // through the bus.
        try {
            sopItemsViewModel.applyFilter(checklistViewModel.currentFilter)
            view.listAdapter?.notifyDataSetChanged()
        } catch (e: Throwable) {
            Tracer.traceError(e, "Failed to refresh UI after a Checklist Item was updated.")
        }
    }

    @Subscribe
    fun onTasksListUpdated(event: TasksListUpdated) {
        // Reload data based on up-to-date query.
        sopItemsViewModel.reloadSopItems(checklistViewModel.sopPhases)
        view.listAdapter?.notifyDataSetChanged()
    }

    fun reloadPhasesData() {
        // Save Group expansion state before we refresh.
        saveExpandableListSavedState()

        // Reset data
        view.setDataSource(checklistViewModel.phasesData)

        // Restore group expansion state.
        restoreExpandableListSavedState(expandableListSavedState)

        // Reload data based on up-to-date query and apply current filter.
        sopItemsViewModel.reloadSopItems(checklistViewModel.sopPhases)
        // Filtering comes after the reload so the freshly loaded items are filtered, not the old
        // ones.
        sopItemsViewModel.applyFilter(checklistViewModel.currentFilter)
        view.listAdapter?.notifyDataSetChanged()
    }

    override fun deselectSelectedCells() {
        view.deselectSelectedCells()
    }

    /**
     * Always returns true, so the list treats every child click as handled.
     */
    override fun onChildClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        // Did the unauthed cell get tapped?
        if (v is SopItemUnauthorizedCell) {
            view.onUnauthedCellTapped(v)
        } else {
            // Any other child is looked up in the adapter by position and handled as a generic
            // view model; a null child is ignored.
            val viewModel = view.requireListAdapter().getChild(groupPosition, childPosition) as ViewModel<*>?

            viewModel?.let {
                onViewModelSelected(it)
            }
        }

        return true
    }

    override fun onGroupClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        id: Long
    ): Boolean {
        // The group model's flag is set to the opposite of the list's current state, e.g. tapping
        // a collapsed group sets isExpanded to true; restoreExpandedState later reads this flag.
        val viewModel = view.requireListAdapter().getGroup(groupPosition) as ChecklistItemsViewModelBase?
        viewModel?.let {
            // Flip the state of this one and update.
            val wasExpandedBeforeToggle = parent?.isGroupExpanded(groupPosition) ?: false
            it.isExpanded = !wasExpandedBeforeToggle
        }

        // Return false to allow the explicit expand and collapse to occur.
        return false
    }

    /**
     * Maps a tapped cell back to list positions: the group comes from the adapter, and the child
     * index is taken from the group's filteredItems, since only filtered items are shown. The call
     * then goes through the same path as a direct list click.
     */
    override fun onCellTapped(cell: SopItemCell) {
        cell.getDataSource()?.let { viewMode ->
            val listAdapter = view.requireListAdapter()
            val viewModel = listAdapter.getGroupForChild(viewMode) as ChecklistItemsViewModelBase?
            viewModel?.let {
                val groupPosition = listAdapter.getIndexForGroup(it)
                val index = it.filteredItems.indexOf(viewMode)
                onChildClick(
                    view.listView,
                    cell as View,
                    groupPosition,
                    index,
                    viewMode.repairOrderSopItemID.toLong()
                )
            }
        }
    }

    /**
     * An action button tap takes the same path as a full swipe with the same action info.
     */
    override fun onCellActionTapped(cell: SopItemCell, cellActionInfo: CellActionInfo) {
        // Treat the action tap like a completed swipe.
        onCellSwipedCompletely(cell, cellActionInfo)
    }

    override fun onTaskCellTapped(viewModel: WorkfileTaskItemViewModel) {
        // The task delegate is cleared before editing, so more task taps are ignored until
        // resumeDelegates runs.
        view.taskCellDelegate = null
        delegate.editTask(viewModel.requireWorkerTask())
    }

    private fun onViewModelSelected(viewModel: ViewModel<*>?) {
        when (viewModel) {
            is ChecklistSopItemModel -> if (sopItemsViewModel.onItemSelected(viewModel)) {
                view.sopItemCellDelegate = null
            }
            is WorkfileTaskItemViewModel -> {
                // A task selection clears the SOP cell delegate before the view handles the task;
                // other view model types are ignored.
                view.sopItemCellDelegate = null
                view.onTaskCellTapped(viewModel)
            }
        }
    }

    fun scrollToTop() {
        view.listView.smoothScrollToPosition(0)
    }

    override fun onCellSwipedCompletely(cell: SopItemCell, cellActionInfo: CellActionInfo) {
        // Keep track of the last cell completely swiped
        setLastSelectedCell(cell)

        // Update the item for the swiped action.
        val viewModel = cell.getDataSource()
        // The overlay is shown only when the device is online and the item is a Checkbox on either
        // side, or a YesNo or PassFail item swiped to the left; && binds tighter than ||, so each
        // side check applies only to its own type.
        viewModel?.let {
            // Allow for UI feedback for these types.
            if (networkService.isDeviceOnline && (
                        it.sopItemType === SopItemType.Checkbox ||
                        it.sopItemType === SopItemType.YesNo && cellActionInfo.side === CellActionSide.Left ||
                        it.sopItemType === SopItemType.PassFail && cellActionInfo.side === CellActionSide.Left)) {
                cell.showOverlay()
            }

            // On success the item is marked as saved, removed if the current filter permits, and
            // its cell reset; on failure it is marked as saved and an error dialog is shown, and
            // the cell is reset when the dialog is dismissed.
            sopItemsViewModel.onItemSwipedCompletelyAsync(it, cellActionInfo, {
                it.setIsSavingComplete()

                // Remove it from the list if the current filter allows it.
                if (sopItemsViewModel.isDeleteAllowed(it, checklistViewModel.currentFilter)) {
                    removeItem(it)
                }

                // Once saving is complete, reset the cell.
                cell.resetLayout()
            }, { ex ->
                it.setIsSavingComplete()
                appDialog.displayError(ex, "Failed to update the checklist item", null) { _ ->
                    cell.resetLayout()
                }
            })
        }
    }

    /**
     * Removes the item in place from its group's filteredItems by casting it to a mutable
     * collection, then refreshes; nothing happens without an adapter or a group.
     */
    private fun removeItem(itemViewModel: ChecklistSopItemModel) {
        val adapter = view.listAdapter
        adapter?.let {
            val groupViewModel = it.getGroupForChild(itemViewModel) as ChecklistItemsViewModelBase?
            groupViewModel?.filteredItems?.let { items ->
                (items as MutableCollection<ChecklistSopItemModel>).remove(itemViewModel)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupNavBarDetection() {
        delegate.menuItemsFactory.setupNavBarDetection(view)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        // Restore the group expansion state.
        if (savedInstanceState != null) {
            // A bundle with no saved group state leaves the current expansion unchanged.
            val savedState = savedInstanceState.getParcelable<ExpandableListDataSource.SavedState>(CHECKLIST_GROUPS_KEY)
            if (savedState != null) {
                // Reset the values previous used to restore the previous state.
                restoreExpandableListSavedState(savedState)
            }
        }

        // Reset the selectedItem
        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 for a missing key, so 0 is looked up when no item was saved.
            val id = savedInstanceState.getInt(CHECKLIST_SELECTED_SOPITEMID_KEY)
            sopItemsViewModel.selectedItem = checklistViewModel.getSopItem(id)
        }
    }

    override fun onSaveInstanceState(outBundle: Bundle) {
        // Save the ExpandableListGroup saved instance state.
        outBundle.putParcelable(CHECKLIST_GROUPS_KEY, saveExpandableListSavedState() as Parcelable?)

        // Save the current selectedItem
        sopItemsViewModel.selectedItem?.item?.let {
            val id = it.sopItemID
            outBundle.putInt(CHECKLIST_SELECTED_SOPITEMID_KEY, id)
        }

        super.onSaveInstanceState(outBundle)
    }

    /**
     * Keeps the last non-null state: with no adapter, or a null result, the earlier cached value,
     * possibly null, is returned.
     */
    private fun saveExpandableListSavedState(): ExpandableListDataSource.SavedState? {
        // Save off the current expanded state if the adapter is present.
        view.listAdapter?.let {
            val state = it.getSaveState(view.listView)
            if (state != null) {
                expandableListSavedState = state
            }
        }

        return expandableListSavedState
    }

    /**
     * A null state or a missing adapter leaves the list as it is.
     */
    private fun restoreExpandableListSavedState(savedState: ExpandableListDataSource.SavedState?) {
        if (savedState != null) {
            // Reset the group expanded state
            view.listAdapter?.let {
                view.listView.restoreState(it, savedState)
            }
        }
    }

    /**
     * Expands every group whose isExpanded flag is set; groups with the flag cleared are not
     * collapsed here.
     */
    fun restoreExpandedState() {
        // Ensure the expanded state is reset for each group.
        val adapter = view.listAdapter
        adapter?.let {
            var i = 0
            val count = it.groupCount
            while (i < count) {
                val group = it.getGroup(i).let {
                    it as ChecklistItemsViewModelBase?
                }
                if (group != null && group.isExpanded) {
                    view.listView.expandGroup(i)
                }
                i++
            }
        }
    }

    override fun onDispose() {
        // Dispose of the ViewModel.
        if (this::sopItemsViewModel.isInitialized) {
            sopItemsViewModel.dispose()
        }

        // The adapter is cleared before the base class disposes.
        view.clearAdapter()

        super.onDispose()
    }

    /**
     * Builds menu items for the item and hands them to the delegate's menu controller to show.
     */
    override fun showWorkfileMenuFor(itemModel: ChecklistSopItemModel) {
        val menuItems = delegate.menuItemsFactory.createMenuItemsFor(itemModel)
        delegate.menuController.loadAndShowMenu(menuItems)
    }

    override fun displayPhotoCapture(itemModel: ChecklistSopItemModel) {
        delegate.menuController.displayPhotoCapture(itemModel)
    }

    override fun addPhotosFromLibrary(itemModel: ChecklistSopItemModel) {
        delegate.menuController.addPhotosFromLibrary(itemModel)
    }

    override fun displayHistoryView(itemModel: ChecklistSopItemModel) {
        delegate.menuController.displayHistoryView(itemModel)
    }

    override fun displayNoteDetailView(itemModel: ChecklistSopItemModel) {
        delegate.menuController.displayNoteDetailView(itemModel)
    }

    override fun displayDetailView(itemModel: ChecklistSopItemModel) {
        delegate.menuController.displayDetailView(itemModel)
    }

    override fun updateWithReverseStatus(itemModel: ChecklistSopItemModel) {
        delegate.menuController.updateWithReverseStatus(itemModel)
    }

    /**
     * Bundle keys for the group expansion state and the selected item's sopItemID.
     */
    companion object {
        private const val CHECKLIST_GROUPS_KEY = "checklist_groups_key"
        private const val CHECKLIST_SELECTED_SOPITEMID_KEY = "checklist_selected_sopItemId"
    }
}
