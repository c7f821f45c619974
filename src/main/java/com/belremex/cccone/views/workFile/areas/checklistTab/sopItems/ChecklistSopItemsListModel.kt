package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.workFile.areas.checklistTab.events.ChecklistSopItemUpdatedEvent
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterAppliedEvent
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterChangedEvent
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterType
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels.ChecklistItemsViewModelBase
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureDelegate
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemUpdateHandler
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemUpdateResult
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.CellActionInfo
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.CellActionSide
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.ui.ViewModel
import com.belremex.framework.ui.android.ApplicationDialog
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This class provides the functionality to manage the SOP items for a checklist.
 *
 * @property items the list of SOP items.
 * @property coroutineScope the coroutine scope used to launch coroutines.
 */
class ChecklistSopItemsListModel(
    domainObject: List<ChecklistItemsViewModelBase<*, *>>,
    private val sopItemsService: ISopItemsService,
    private val eventBus: Bus,
    private val delegate: ChecklistItemMenuDelegate,
    private val coroutineScope: CoroutineScope
) :
    ViewModel<List<ChecklistItemsViewModelBase<*, *>>>(domainObject),
    SopItemUpdateHandler,
    ChecklistPhotoCaptureDelegate {

    @Inject
    lateinit var appDialog: ApplicationDialog

    var selectedItem: ChecklistSopItemModel? = null

    @Inject
    lateinit var workfileBusinessLogic: IWorkfileBusinessLogic

    @Inject
    lateinit var workfileRepository: IWorkfileRepository

    var items: MutableList<ChecklistItemsViewModelBase<*, *>> = ArrayList(domainObject)

    init {
        // Otto delivers the filter events only while registered; onDispose unregisters, so a
        // disposed model must not be reused.
        eventBus.register(this)
    }

    /**
     * This method is called when the selected filter is changed.
     *
     * @param event the event containing information about the selected filter change.
     */
    @Subscribe
    fun onSelectedFilterChanged(event: ChecklistFilterChangedEvent) {
        applyFilter(event.filterType)
    }

    /**
     * This method applies the given checklist filter type to all items in the list.
     *
     * @param filterType the checklist filter type to apply.
     */
    fun applyFilter(filterType: ChecklistFilterType) {
        items.forEach { it.applyFilter(filterType) }
        eventBus.post(ChecklistFilterAppliedEvent(filterType))
    }

    /**
     * This method reloads the Sop items.
     *
     * @param newItems The list of new items to be reloaded.
     */
    fun reloadSopItems(newItems: List<ChecklistItemsViewModelBase<*, *>>) {
        items.clear()
        items.addAll(newItems)
    }

    /**
     * This method handles the action required when a user selects a ChecklistSopItem.
     *
     * @param itemViewModel is the ChecklistSopItemModel that represents the selected item.
     * @return is true if a detail view was displayed or the item menu was shown for an editable item, false otherwise.
     */
    fun onItemSelected(itemViewModel: ChecklistSopItemModel): Boolean {
        // Completed items go straight to the menu and return false, even though a menu is shown;
        // the menu check comes before the detail-view check, so a completed item never opens the
        // detail view on tap.
        if (shouldDisplayMenu(itemViewModel)) {
            showWorkfileMenuFor(itemViewModel)
            return false
        } else if (shouldDisplayDetailView(itemViewModel, CellGesture.Tap)) {
            when (itemViewModel.sopItemType) {
                SopItemType.Checkbox -> delegate.displayDetailView(itemViewModel)
                SopItemType.PassFail -> delegate.displayDetailView(itemViewModel)
                SopItemType.YesNo -> delegate.displayDetailView(itemViewModel)
                SopItemType.NoteRequired -> delegate.displayDetailView(itemViewModel)
                SopItemType.PhotoRequired -> delegate.displayDetailView(itemViewModel)
                SopItemType.DashLightsBefore -> delegate.displayDetailView(itemViewModel)
                SopItemType.UPD -> delegate.displayDetailView(itemViewModel)
                SopItemType.DashLightsAfter -> delegate.displayDetailView(itemViewModel)
                else -> throw IllegalStateException("ChecklistSopItemsListModel::onItemSelected not implemented for ${itemViewModel.sopItemType}")
            }
            return true
        }
        // Reached when the detail view is refused, i.e. the user is unauthorized or the item is
        // locked.
        return onItemSelectedInternal(itemViewModel)
    }

    /**
     * Completed items show the item menu.
     */
    private fun shouldDisplayMenu(itemViewModel: ChecklistSopItemModel): Boolean {
        return itemViewModel.isComplete()
    }

    /**
     * This method handles the internal logic of when an item is selected in the checklist SOP items list.
     *
     * @param itemViewModel is the view model of the item that was selected.
     * @return is a boolean indicating if the item was successfully handled.
     */
    private fun onItemSelectedInternal(itemViewModel: ChecklistSopItemModel): Boolean {
        // Set before the checks, so selectedItem changes even when the method returns false.
        selectedItem = itemViewModel

        if (!itemViewModel.isUserAuthorized()) return false
        // A locked item passes only when complete, and the next check then needs it unlocked, so
        // locked items always end up returning false.
        if (itemViewModel.isLocked() && !itemViewModel.isComplete()) return false

        if (!itemViewModel.isLocked() && itemViewModel.status != WorkFileSopItemStatusType.Unknown) {
            showWorkfileMenuFor(itemViewModel)
            return true
        }

        return false
    }

    /**
     * This method is called when a checklist item is swiped completely.
     *
     * @param itemViewModel the ChecklistSopItemModel that was swiped
     * @param cellActionInfo the CellActionInfo object that contains information about the cell action
     * @param successBlock the method to call upon successful completion
     * @param errorBlock the method to call upon an error
     */
    fun onItemSwipedCompletelyAsync(
        itemViewModel: ChecklistSopItemModel,
        cellActionInfo: CellActionInfo,
        successBlock: (() -> Unit)?,
        errorBlock: ((Throwable) -> Unit)?
    ) {
        if (cellActionInfo.side == CellActionSide.Left) {
            // Marks which side is saving before the branch; on the detail-view paths this flag is
            // not cleared here.
            itemViewModel.isSavingActionLeft = true
        } else {
            itemViewModel.isSavingActionRight = true
        }
        when {
            shouldDisplayDetailView(itemViewModel, CellGesture.Swipe) -> {
                delegate.displayDetailView(itemViewModel)
            }
            shouldDisplayNoteDetailView(itemViewModel, cellActionInfo) -> {
                delegate.displayNoteDetailView(itemViewModel)
            }
            else -> {
                // The cell status is changed only after the server update succeeds, so a failed
                // save leaves the displayed status as it was.
                updateSopItemAsync(itemViewModel,
                    {
                        itemViewModel.updateStatusForCellAction(cellActionInfo)
                        successBlock?.invoke()
                    },
                    errorBlock
                )
            }
        }
    }

    /**
     * This method is used to asynchronously update the status of a checklist sop item.
     *
     * @param itemViewModel the checklist sop item to be updated
     * @param successAction a function to be invoked after the update is successful
     * @param errorAction a function to be invoked if the update fails
     */
    private fun updateSopItemAsync(
        itemViewModel: ChecklistSopItemModel,
        successAction: (() -> Unit)?,
        errorAction: ((Throwable) -> Unit)?
    ) {
        // Run the update on the default dispatcher
        coroutineScope.launch(Dispatchers.Default) {
            sopItemsService.updateSopItem(
                itemViewModel,
                sopItemsService.createSopItemUpdateRequest(itemViewModel)
                    .apply {
                        // The request status is overwritten with the status for the pending swipe
                        // action, or the current one when there is none.
                        status = itemViewModel.statusForSwipeActionOrCurrent()
                    },
                object : SopItemUpdateHandler {
                    override fun onSopItemUpdated(result: SopItemUpdateResult) {
                        this@ChecklistSopItemsListModel.onItemUpdated(itemViewModel, result.sopItem)
                        successAction?.invoke()
                    }

                    override fun onSopItemUpdateError(throwable: Throwable) {
                        errorAction?.invoke(throwable)
                    }
                })
        }
    }

    /**
     * This method displays a workfile menu for the given item.
     *
     * @param itemModel is the item for which the workfile menu will be displayed.
     */
    private fun showWorkfileMenuFor(itemModel: ChecklistSopItemModel) {
        delegate.showWorkfileMenuFor(itemModel)
    }

    /**
     * A note is needed for a negative pass/fail or yes/no answer, or for note-required items.
     */
    private fun shouldDisplayNoteDetailView(
        itemViewModel: ChecklistSopItemModel,
        cellActionInfo: CellActionInfo
    ): Boolean {
        // Matches the action name exactly and case-sensitively: only "FAIL" and "NO" count as
        // negative.
        val isNegativeStatus = "FAIL" == cellActionInfo.name || "NO" == cellActionInfo.name
        return (itemViewModel.sopItemType == SopItemType.PassFail
                || itemViewModel.sopItemType == SopItemType.YesNo) && isNegativeStatus
                || itemViewModel.sopItem.isNoteRequiredType()
    }

    /**
     * Taps always open the detail view; swipes only for item types that can't be answered by the swipe itself.
     * Only authorized users on unlocked items get the detail view.
     */
    private fun shouldDisplayDetailView(
        vm: ChecklistSopItemModel,
        cellGesture: CellGesture
    ): Boolean {
        var shouldShow = cellGesture == CellGesture.Tap
        if (cellGesture == CellGesture.Swipe) {
            // Checkbox, pass/fail and yes/no can be answered by the swipe itself, so they skip the
            // detail view.
            shouldShow = !(vm.sopItemType == SopItemType.Checkbox
                    || vm.sopItemType == SopItemType.PassFail
                    || vm.sopItemType == SopItemType.YesNo)
            // This only keeps the earlier false: pass/fail was already excluded above, so a
            // Negative pass/fail still gets no detail view.
            if (vm.sopItemType == SopItemType.PassFail && vm.status != WorkFileSopItemStatusType.Negative) {
                shouldShow = false
            }
        }
        // Authorization and lock apply to both gestures, so a tap can also be refused.
        return vm.isUserAuthorized() && !vm.isLocked() && shouldShow
    }

    /**
     * This method is used to handle an update to a checklist sop item.
     *
     * @param itemViewModel the ChecklistSopItemModel that was updated
     * @param workFileSopItem the WorkFileSopItem that was updated
     */
    internal fun onItemUpdated(itemViewModel: ChecklistSopItemModel, workFileSopItem: WorkFileSopItem) {
        // Apply the server result first, then clear the saving state, then notify listeners, so
        // they see the updated sopItem.
        itemViewModel.updateWithDomainObject(workFileSopItem)
        itemViewModel.setIsSavingComplete()
        eventBus.post(ChecklistSopItemUpdatedEvent(itemViewModel.sopItem))
    }

    override fun onSopItemUpdated(result: SopItemUpdateResult) {
        // With no selected item the result is dropped: no update event and no attachment.
        selectedItem?.let {
            onItemUpdated(it, result.sopItem)
            // Runs while selectedItem is still set, because resetSelectedItemState works on it;
            // clearing it first would skip that reset.
            addAttachmentToWorkfile(result)
            selectedItem = null
        }
    }

    private fun addAttachmentToWorkfile(result: SopItemUpdateResult) {
        // Nothing is attached when either the workfile or the attachment is missing; the selected
        // item's note and guid then stay set.
        val workfile = workfileRepository.getWorkfile(result.sopItem.workfileID, true)
        val attachment = result.attachment

        if (workfile == null || attachment == null) return

        workfileBusinessLogic.updateAttachment(attachment)
        resetSelectedItemState()
        Tracer.traceDebug("Added checklist attachment [$attachment] to workfile [id: ${workfile.id}] from menu")
    }

    private fun resetSelectedItemState() {
        selectedItem?.attachmentGuid = null
        selectedItem?.note = null
    }

    override fun onSopItemUpdateError(throwable: Throwable) {
        appDialog.displayError(throwable, "Failed to update Checklist item")
    }

    override fun onChecklistPhotoCaptured(capturedPhotoGuid: String) {
        val item = selectedItem

        if (item == null) {
            Tracer.traceError(
                CCCException("Selected checklist item is null after photo captured."),
                "Selected checklist item is null after photo captured.  Photo will not be added to checklist."
            )
            return
        }

        // Note, status and guid are set on the model before the request is built, so the request
        // carries the photo.
        item.note = PHOTO_DEFAULT_NOTE
        item.status = item.statusForSwipeActionOrCurrent()
        item.attachmentGuid = capturedPhotoGuid
        // Passes this model as handler, so the result goes through onSopItemUpdated and the
        // selected item.
        sopItemsService.updateSopItem(item, sopItemsService.createSopItemUpdateRequest(item), this)
    }

    /**
     * This function determines if an item is allowed to be deleted based on the specified checklist filter type.
     *
     * @param itemViewModel is a model of a checklist sop item.
     * @param filterType is the type of filtering applied to the checklist.
     * @return is a Boolean value indicating whether or not the item can be deleted.
     */
    fun isDeleteAllowed(
        itemViewModel: ChecklistSopItemModel,
        filterType: ChecklistFilterType
    ): Boolean {
        // Deletion is never allowed under All, and only allowed for items not matching the active
        // filter, e.g. a complete item under Incomplete.
        if (filterType == ChecklistFilterType.All) {
            return false
        }

        if (filterType == ChecklistFilterType.Incomplete && !itemViewModel.isComplete()) {
            return false
        }

        if (filterType == ChecklistFilterType.Complete && itemViewModel.isComplete()) {
            return false
        }

        return true
    }

    /**
     * Holds the default note set on an item when a photo is attached.
     */
    companion object {
        /**
         * Overwrites any existing note on the item when a photo is captured.
         */
        const val PHOTO_DEFAULT_NOTE = "Photo attached."
    }

    override fun onDispose() {
        eventBus.unregister(this)
        super.onDispose()
    }
}
