/*
 * Coordinates the workfile screen's action menu. run() builds a photo-capture controller and two
 * action handlers, and most menu, button and checklist-item calls are one-line forwards to those
 * handlers. The handlers read the workfile, tab and user details back through the properties of
 * this object. Menu groups are flattened into one item list and bound to the view, and submenus
 * replace that list after a delay. A saved flag gates activity results, so results are dispatched
 * by request code only after requestHandleActivityResult() has been called.
 */
package com.belremex.cccone.views.workFile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.tools.Launcher
import com.belremex.cccone.views.workFile.areas.checklistTab.ChecklistMenuActionsHandler
import com.belremex.cccone.views.workFile.areas.checklistTab.DialogDismissedOnChecklistMenu
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ISopItemActionsHandler
import com.belremex.cccone.views.workFile.areas.notes.createNote.REQUEST_NEW_NOTE
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.REQUEST_NEW_TASK
import com.belremex.cccone.views.workFile.menu.WorkfileMenuDataSource
import com.belremex.cccone.views.workFile.menu.WorkfileMenuGroup
import com.belremex.cccone.views.workFile.menu.addPhoto.AddPhotoFromMenuDelegate
import com.belremex.cccone.views.workFile.menu.addPhoto.MenuPhotoCaptureViewController
import com.belremex.cccone.views.workFile.viewModels.IWorkfileMenuItem
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.squareup.otto.Subscribe
import javax.inject.Inject

/**
 * The class hands itself twice as a constructor argument to each handler it creates in run().
 */
class WorkfileMenuViewController(
    activity: BaseActivity,
    view: WorkfileLayoutView,
    parent: ActivityViewController<*, *>,
    navigator: INavigationController,
    private val workfileLayoutViewController: WorkfileLayoutViewController,
    private val workfileViewController: WorkfileViewController,
    private val addPhotoDelegate: AddPhotoFromMenuDelegate,
    val appViewModel: AppViewModel
) : ActivityViewController<BaseActivity, WorkfileLayoutView>(activity, view, navigator, parent),
    IWorkfileMenuController, IWorkfileActionsHandler, IMenuDataProvider, ISopItemActionsHandler {

    /**
     * These are lateinit and assigned only in run(), so the event handler, the guard reset and
     * onDispose check isInitialized before touching them.
     */
    private lateinit var menuPhotoCaptureViewController: MenuPhotoCaptureViewController
    private lateinit var workfileMenuActionsHandler: WorkfileMenuActionsHandler
    private lateinit var checklistMenuActionsHandler: ChecklistMenuActionsHandler

    // Set when a menu action expects its activity result to be handled here; cleared once handled.
    var shouldHandleActivityResult: Boolean = false
        private set

    /**
     * This is the Bundle key under which shouldHandleActivityResult survives instance-state save
     * and restore.
     */
    private val handleActivityResultKey = "WORKFILE_MENU.shouldHandleActivityResult"

    /**
     * Dagger fills this by field injection rather than through the constructor.
     */
    @Inject
    lateinit var launcher: Launcher

    /**
     * Order matters here. The photo controller must exist before WorkfileMenuActionsHandler, which
     * receives it, and each handler is injected before execute(). The flag is read from
     * savedInstanceState before the photo controller executes with the same bundle.
     */
    override fun run() {
        menuPhotoCaptureViewController = MenuPhotoCaptureViewController(
            activity,
            workfileViewController,
            workfileViewController
        ) {
            // A captured photo counts as the awaited result, so the flag is cleared before the
            // delegate receives the tab that is active at that moment.
            shouldHandleActivityResult = false
            addPhotoDelegate.onPhotoCapturedFromMenu(workfileLayoutViewController.currentTabId)
        }

        workfileMenuActionsHandler = WorkfileMenuActionsHandler(
            activity, this, this,
            menuPhotoCaptureViewController, permissionManager, appDialog
        )
        inject(workfileMenuActionsHandler, daggerComponent)
        workfileMenuActionsHandler.execute()

        checklistMenuActionsHandler = ChecklistMenuActionsHandler(activity, this, this)
        inject(checklistMenuActionsHandler, daggerComponent)
        checklistMenuActionsHandler.execute()

        // On first launch savedInstanceState is null, so the flag becomes false; after recreation
        // it takes the saved value.
        shouldHandleActivityResult = savedInstanceState?.getBoolean(handleActivityResultKey) ?: false
        menuPhotoCaptureViewController.execute(savedInstanceState)
        addViewController(menuPhotoCaptureViewController)
    }

    override val currentTabAnalyticsLabel: String
        get() = currentTabId.analyticsLabel()

    /**
     * For an analytics label X, the title is "X Tab".
     */
    override val currentTabTitle get() = "$currentTabAnalyticsLabel Tab"

    override val workFile get() = workfileViewController.viewModel.workfile

    override val workfileId get() = workfileViewController.viewModel.id

    /**
     * The non-null assertion throws if no repair facility is selected.
     */
    override val selectedRepairFacilityId get() = appViewModel.selectedRepairFacility!!.id

    override val currentTabId: WorkfileTabItemIdentifier get() = workfileLayoutViewController.currentTabId

    override val isUserTechnician get() = appViewModel.isUserTechnician

    /**
     * The value is read live from the view model on each access and may be null.
     */
    override val serviceWriterWorkerID: Int? get() = workfileViewController.viewModel.workfile.serviceWriterWorkerID

    /**
     * This arms onActivityResult; without it, the next activity result is ignored entirely.
     */
    override fun requestHandleActivityResult() {
        shouldHandleActivityResult = true
    }

    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)
        outBundle.putBoolean(handleActivityResultKey, shouldHandleActivityResult)
    }

    /**
     * The flag is overwritten only when a bundle is present; otherwise the current value stays.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            shouldHandleActivityResult = savedInstanceState.getBoolean(handleActivityResultKey)
        }
    }

    override fun hideMenu() = view.hideMenu()

    /**
     * Only a resumed WorkfileActivity resets the guards; resumes of other activities are ignored.
     */
    override fun onActivityResumed(activity: Activity) {
        if(activity is WorkfileActivity)
            resetActivityStartedGuard()
    }

    /**
     * This is an Otto bus subscriber. The event may arrive before run() has created the handler,
     * and it resets only the checklist handler's guard.
     */
    @Subscribe
    fun onDialogDismissedOnChecklistMenu(event: DialogDismissedOnChecklistMenu) {
        if (this::checklistMenuActionsHandler.isInitialized) {
            checklistMenuActionsHandler.resetActivityStartedGuard()
        }
    }

    /**
     * The data is bound before the menu is shown, so the menu appears already holding the new
     * items.
     */
    override fun loadAndShowMenu(groups: List<WorkfileMenuGroup>) {
        loadMenuData(groups)
        view.showMenu()
    }

    private fun loadMenuData(menuItemGroups: List<WorkfileMenuGroup>) {
        view.workfileMenu.bindData(
            WorkfileMenuDataSource(
                getItemsList(menuItemGroups),
                activity,
                this
            )
        )
    }

    override fun addNoteFromMenu() = workfileMenuActionsHandler.addNoteFromMenu()

    override fun addNoteFromButton() = workfileMenuActionsHandler.addNoteFromButton()

    override fun addTaskFromMenu() = workfileMenuActionsHandler.addTaskFromMenu()

    override fun addTaskFromButton() = workfileMenuActionsHandler.addTaskFromButton()

    override fun addPhotoFromCameraFromMenu() = workfileMenuActionsHandler.addPhotoFromCameraFromMenu()

    override fun addPhotoFromLibraryFromMenu() = workfileMenuActionsHandler.addPhotoFromLibraryFromMenu()

    override fun addVinFromMenu() = workfileMenuActionsHandler.addVinFromMenu()

    override fun displayRepairMethodsFromMenu() = workfileMenuActionsHandler.displayRepairMethodsFromMenu()

    override fun predictTotalLossFromMenu() = workfileMenuActionsHandler.predictTotalLossFromMenu()

    override fun requestValuationFromMenu() = workfileMenuActionsHandler.requestValuationFromMenu()

    override fun updateWithReverseStatus(itemModel: ChecklistSopItemModel) = checklistMenuActionsHandler.updateWithReverseStatus(itemModel)

    override fun addPhotosFromLibrary(itemModel: ChecklistSopItemModel) = checklistMenuActionsHandler.addPhotosFromLibrary(itemModel)

    override fun displayDetailView(itemModel: ChecklistSopItemModel) = checklistMenuActionsHandler.displayDetailView(itemModel)

    override fun displayHistoryView(itemModel: ChecklistSopItemModel) = checklistMenuActionsHandler.displayHistoryView(itemModel)

    override fun displayPhotoCapture(itemModel: ChecklistSopItemModel) = checklistMenuActionsHandler.displayPhotoCapture(itemModel)

    override fun displayNoteDetailView(itemModel: ChecklistSopItemModel) = checklistMenuActionsHandler.displayNoteDetailView(itemModel)

    override fun onViewFinishedLayout() {
        super.onViewFinishedLayout()
        val toolbar = (activity as BaseActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.elevation = 0f
    }

    /**
     * Groups [a, b] and [c] flatten to [a, b, c]; group order is kept, and empty groups add
     * nothing.
     */
    private fun getItemsList(groups: List<WorkfileMenuGroup>): List<IWorkfileMenuItem> =
        mutableListOf<IWorkfileMenuItem>().apply {
            groups.forEach { this.addAll(it.items) }
        }

    /**
     * The current menu is hidden at once, and the submenu items are bound and shown in a callback
     * posted 500 ms later.
     */
    override fun showSubMenu(items: List<IWorkfileMenuItem>) {
        hideMenu()

        view.postDelayed({
            view.workfileMenu.bindData(
                WorkfileMenuDataSource(
                    items,
                    context,
                    this
                )
            )
            view.showMenu()
        }, 500)
    }

    override fun setHasMenuOptions(hasMenuOptions: Boolean) = workfileLayoutViewController.setHasMenuOptions(hasMenuOptions)

    /**
     * Each guard is reset only for a handler that run() has already created.
     */
    private fun resetActivityStartedGuard() {
        if (this::workfileMenuActionsHandler.isInitialized) {
            workfileMenuActionsHandler.resetActivityStartedGuard()
        }
        if (this::checklistMenuActionsHandler.isInitialized) {
            checklistMenuActionsHandler.resetActivityStartedGuard()
        }
    }

    /**
     * The guards are reset on every result, whether or not it was requested. The flag is cleared
     * before dispatch, so one request covers one result. Unlisted request codes go to super only
     * while the flag is set; when it is false, nothing receives the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resetActivityStartedGuard()
        // handle activity results only if they were requested
        if(shouldHandleActivityResult) {
            shouldHandleActivityResult = false
            when(requestCode) {
                REQUEST_NEW_TASK -> workfileMenuActionsHandler.handleNewTaskCreated(resultCode, data)
                REQUEST_NEW_NOTE -> workfileMenuActionsHandler.handleNewNoteCreated(resultCode, data)
                // Both of these request codes are routed to the same checklist handler method.
                59662 -> checklistMenuActionsHandler.handleSopItemDetailUpdates(resultCode, data)
                59664 -> checklistMenuActionsHandler.handleSopItemDetailUpdates(resultCode, data)
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Each child is disposed only if run() created it, so disposing a controller that never ran
     * does not throw UninitializedPropertyAccessException.
     */
    override fun onDispose() {
        super.onDispose()
        if (this::menuPhotoCaptureViewController.isInitialized) {
            menuPhotoCaptureViewController.dispose()
        }
        if (this::workfileMenuActionsHandler.isInitialized) {
            workfileMenuActionsHandler.dispose()
        }
        if (this::checklistMenuActionsHandler.isInitialized) {
            checklistMenuActionsHandler.dispose()
        }
    }
}
