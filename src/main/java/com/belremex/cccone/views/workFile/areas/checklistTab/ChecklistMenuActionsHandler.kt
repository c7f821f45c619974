/*
 * Handles checklist item actions from the workfile menu. Status toggles go through the sop items
 * service behind a loading indicator, photo captures are posted as bus events, and the detail,
 * note and history screens are started as activities. Results arrive either through the
 * SopItemUpdateHandler callbacks or through handleSopItemDetailUpdates; both write the item into
 * the view model's workfile and post SopItemsReloaded. execute must run before any action, because
 * it registers on the bus and creates the activity launcher, and dispose undoes the registration
 * and cancels the scope.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab

import com.belremex.framework.core.common.objectmodel.Action
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.domainobjects.PhotoCaptureSource
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.workFile.IMenuDataProvider
import com.belremex.cccone.views.workFile.IWorkfileMenuController
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemData
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemActivityLauncher
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemUpdateHandler
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemUpdateResult
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.startSopItemAddNoteActivity
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.startSopItemDetailActivity
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.startSopItemHistoryActivity
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ISopItemActionsHandler
import com.belremex.cccone.views.workFile.events.SopItemsReloaded
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog
import com.belremex.framework.ui.android.IController
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class ChecklistMenuActionsHandler(
        private val activity: Activity,
        private val menuController: IWorkfileMenuController,
        private val dataProvider: IMenuDataProvider) :
        IController,
        ISopItemActionsHandler,
        IChecklistMenuResultHandler,
        IDisposable,
        CoroutineScope,
        SopItemUpdateHandler {

    /**
     * A scope of its own on the main dispatcher; dispose cancels it.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    private var disposed = false
    /**
     * Holds the indicator shown by executeSopUpdate until the result or error callback hides it.
     * Each update replaces the reference.
     */
    private var loadingVC: LoadingViewController? = null

    /**
     * Assigned in execute. The detail, note and history actions read it and throw if execute has
     * not run.
     */
    private lateinit var sopActivityLauncher: SopItemActivityLauncher

    // Guards against repeat clicks causing multiple activities to start at once
    private var sopItemActivityStarted = false

    @Inject lateinit var workfileViewModel: WorkfileViewModel
    @Inject lateinit var workfileRepository: IWorkfileRepository
    @Inject lateinit var service: ISopItemsService
    @Inject lateinit var eventBus: Bus
    @Inject lateinit var appDialog: ApplicationDialog
    @Inject lateinit var analyticsService: IAnalyticsService
    @Inject lateinit var permissionManager: IPermissionManager
    @Inject lateinit var networkService: NetworkConnectivityService

    override fun execute(): Boolean {
        return execute(null)
    }

    override fun execute(savedInstanceState: Bundle?): Boolean {
        // Registering here, not in the constructor, means bus events reach this handler only after
        // execute; dispose unregisters.
        eventBus.register(this)
        sopActivityLauncher = SopItemActivityLauncher()

        return true
    }

    private fun executeSopUpdate(updateFunction: () -> Unit) {
        // The indicator is shown before the update function runs, so a service that calls back
        // synchronously still finds it to hide.
        loadingVC = LoadingViewController.Factory.create(activity, "please wait...")
        loadingVC?.show()

        updateFunction()
    }

    override fun onSopItemUpdated(result: SopItemUpdateResult) {
        // Hides the indicator, then stores the returned item and posts the reload event with the
        // attachment guid, which is null when no attachment came back.
        loadingVC?.hide()

        val sopItem = result.sopItem
        val attachment = result.attachment

        // Save update & post update event
        saveAndPostSopItem(sopItem, attachment?.guid)
    }

    override fun onSopItemUpdateError(throwable: Throwable) {
        // The error display is handed to hide as its action rather than shown directly.
        loadingVC?.hide(true, Action {
            appDialog.displayError(throwable, "Failed to update Checklist item")
        })
    }

    override fun handleSopItemDetailUpdates(resultCode: Int, data: Intent?) {
        // A missing intent or extra gives -1, which skips the update; the attachment id may be
        // null.
        val sopItemId = data?.getIntExtra("updated_sop_item_id", -1) ?: -1
        val attachmentId: String? = data?.getStringExtra("updated_sop_item_attachment_id")

        // Reads the workfile by id from the repository and takes the item from that copy, then
        // writes it into the view model's workfile. A null workfile or an unknown item id changes
        // nothing.
        workfileRepository.getWorkfile(workfileViewModel.id, true)?.apply {
            if (sopItemId != -1) {
                getSopItem(sopItemId)?.let { sopItem -> saveAndPostSopItem(sopItem, attachmentId) }
            }
        }
    }

    private fun saveUpdatedSopItem(updatedSopItem: WorkFileSopItem) {
        // Updates the in-memory workfile held by the view model, not the repository.
        workfileViewModel.workfile.updateSopItem(updatedSopItem)
    }

    /**
     * Saves an updated sop item to the workfile and posts a SopItemsReloaded event.
     */
    private fun saveAndPostSopItem(item: WorkFileSopItem, attachmentGuid: String?) {
        saveUpdatedSopItem(item)
        // Posted after the save, so subscribers see the updated item in the workfile.
        eventBus.post(SopItemsReloaded(item, attachmentGuid))
    }

//    region Actions ================================================================================

    /**
     * Updates a sop item status to have the opposite of its current status.
     */
    override fun updateWithReverseStatus(itemModel: ChecklistSopItemModel) {
        // The menu is hidden before the update begins.
        menuController.hideMenu()
        // The cast requires the item model to also be an ISopItemData. This handler receives the
        // result or error callback.
        executeSopUpdate { service.updateWithReverseStatus(itemModel as ISopItemData, this) }
    }

    override fun displayPhotoCapture(itemModel: ChecklistSopItemModel) {
        // When camera permission is permanently denied, only an alert is shown and the guard stays
        // clear. Otherwise the capture event is posted once, until the guard is reset.
        if (permissionManager.isNeverAskAgainPermission(Manifest.permission.CAMERA, activity)) {
            appDialog.displayAlertBar("Please allow CCC ONE to access your camera from Settings on your device.", "Unable to use Camera")
        }
        else if (!sopItemActivityStarted) {
            sopItemActivityStarted = true
            eventBus.post(CaptureChecklistPhotoEvent(PhotoCaptureSource.Camera, itemModel))
        }
    }

    override fun addPhotosFromLibrary(itemModel: ChecklistSopItemModel) {
        if (!sopItemActivityStarted) {
            // Importing from the library needs a connection. When offline, an alert is shown and
            // the guard stays clear, so the user can try again.
            if (networkService.isDeviceOnline()) {
                sopItemActivityStarted = true
                eventBus.post(CaptureChecklistPhotoEvent(PhotoCaptureSource.Library, itemModel))
            } else {
                appDialog.displayAlertBar("Unable to import from library while offline. Please connect to the internet and try again.", ErrorAlertType.InternetConnection.toString())
            }
        }
    }

    override fun displayDetailView(itemModel: ChecklistSopItemModel) {
        if (!sopItemActivityStarted) {
            sopItemActivityStarted = true
            // Called before starting the detail and note activities, while the history action
            // skips it. The last argument is true only for UPD items.
            menuController.requestHandleActivityResult()
            activity.startSopItemDetailActivity(sopActivityLauncher, itemModel.sopItem, dataProvider.workfileId, itemModel.sopItemType == SopItemType.UPD)
        }
    }

    override fun displayNoteDetailView(itemModel: ChecklistSopItemModel) {
        if (!sopItemActivityStarted) {
            sopItemActivityStarted = true
            menuController.requestHandleActivityResult()
            // Passes the swipe-action status when there is one, otherwise the current status.
            activity.startSopItemAddNoteActivity(sopActivityLauncher, itemModel.sopItem, itemModel.statusForSwipeActionOrCurrent(), dataProvider.workfileId)
        }
    }

    override fun displayHistoryView(itemModel: ChecklistSopItemModel) {
        if (!sopItemActivityStarted) {
            sopItemActivityStarted = true
            activity.startSopItemHistoryActivity(sopActivityLauncher, itemModel.sopItem, dataProvider.workfileId)
        }
    }

// endregion ======================================================================================

// Exposed Methods -------------------------------------------------------------------------------

    override fun resetActivityStartedGuard() {
        // Until this is called, every capture and display action after the first is ignored.
        sopItemActivityStarted = false
    }

// IDisposable Methods ---------------------------------------------------------------------------

    override fun isDisposed(): Boolean {
        return disposed
    }

    override fun dispose() {
        // A second call does nothing. Cancelling the context's job stops any coroutines launched
        // in this scope.
        if (!disposed) {
            disposed = true
            eventBus.unregister(this)
            coroutineContext.cancel()
        }
    }
}
