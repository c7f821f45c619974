/*
 * Hosts one workfile screen. run asks the activity for the workfile and finishes the activity if
 * there is none; otherwise it builds a WorkfileViewController, makes it the top controller and
 * pushes it. Menu work goes to that child's menu controller, which the lazy factory casts to three
 * interfaces when the global menu item is chosen. Permission and activity results reach the menu
 * controller only while it reports it is waiting for one; otherwise they go to the base class.
 * workfileViewController is lateinit, so any menuController access before run succeeds throws.
 */
package com.belremex.cccone.views.workFile

import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.viewControllers.NavigationViewController
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.tools.Launcher
import com.belremex.cccone.views.repairMethods.IRepairMethodsService
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.api.Tracer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Manages the layout on the workfile view */
class WorkfileLayoutViewController(
  activity: WorkfileActivityBase,
  layoutView: WorkfileLayoutView,
  val workfileId: Long
) : NavigationViewController<WorkfileActivityBase, WorkfileLayoutView>(activity, layoutView),
  CoroutineScope {

  @Inject lateinit var assetManager: AssetManager
  @Inject lateinit var resolver: ResourceResolver
  @Inject lateinit var repairMethodsService: IRepairMethodsService
  @Inject lateinit var clientFeatureService: IClientFeatureService
  @Inject lateinit var appViewModel: AppViewModel
  @Inject lateinit var launcher: Launcher
  @Inject lateinit var userSettingsService: UserSettingsService
  private lateinit var workfileViewController: WorkfileViewController

  /**
   * Each controller gets its own Job on the Main dispatcher, so coroutines launched in this scope
   * run on the UI thread.
   */
  override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

  /**
   * Built on the first menu launch rather than at construction, because it reads
   * workfileViewController and its view model, which exist only after run. The casts need the menu
   * controller to implement all three interfaces, or a ClassCastException is thrown here.
   */
  private val menuItemsFactory : WorkfileMenuItemFactory by lazy {
      val menuController = this.menuController as IWorkfileMenuController
      val menuActionsHandler = this.menuController as IWorkfileActionsHandler
      val menuDataProvider = this.menuController as IMenuDataProvider
      val primaryContact = workfileViewController.viewModel.overviewViewModel.primaryContact
      val viewModel = workfileViewController.viewModel

      WorkfileMenuItemFactory(
        menuController,
        menuActionsHandler,
        menuDataProvider,
        primaryContact,
        analyticsService,
        clientFeatureService,
        repairMethodsService,
        appViewModel,
        viewModel,
        launcher
      )
  }

  override val contentFrame: FrameLayout
    get() = view.contentFrame

  override fun run() {
    val workfile: WorkFile? = activity.getWorkfile()
    // A null workfile means there is nothing to show, so the error is traced and the screen closes
    // before any child controller is built.
    if (workfile == null) {
      val message = "could not load workfile with id=$workfileId";
      Tracer.traceError(IllegalStateException(message), "Failed to load the workfile.  Try relaunching the workfile again.")
      activity.finishAfterTransition()
      return
    }

    workfileViewController = WorkfileViewController(activity, WorkfileView(activity),  this, workfile, this)
    startUI(workfile)
  }

  private fun startUI(loadedWorkfile: WorkFile) {
    // Ensure the workfile's sharing defaults are set.
    loadedWorkfile.ensureSharingDefaults()

    // Push the workfile view controller as the new top-level controller.
    topViewController = workfileViewController
    // The controller is registered with the navigation parent and then pushed; startUI runs only
    // once this instance holds a loaded workfile.
    addViewController(workfileViewController)
    pushViewController(workfileViewController)

    // Set up the workfile menu using the view controllers resources.
    workfileViewController.setHasMenuOptions(true)
    // The menu is inflated from the child's resources, not this controller's.
    workfileViewController.menuResourceId = WF_MENU_RES_ID
  }

  init {
    // this prevents a title bar in the activity.
    this.title = ""
  }

  override fun onOptionsMenuItemSelected(menuItem: MenuItem): Boolean {        // Always launch the global menu when the view wrapper icon is selected
    // This item always opens the global menu and consumes the event; every other item falls
    // through to the base handling.
    if (menuItem.itemId == WF_MENU_ITEM_ID) {
      launchGlobalMenu()
      return true;
    }
    return super.onOptionsMenuItemSelected(menuItem);
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    // Forward the result to the menu controller when it is waiting for one.
    val menuController = menuController

    // Reading the getter once into a local means workfileViewController is resolved a single time
    // for both the check and the forward.
    if (menuController.shouldHandleActivityResult)
    {
      menuController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    else
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  /**
   * Returns the identifier for the user's current selected tab.
   */
  val currentTabId : WorkfileTabItemIdentifier
    get() {
      // The selected tab controller must implement IWorkfileAreaViewController, or the cast
      // throws; the tab id picks the menu items in launchGlobalMenu.
      return (workfileViewController.getSelectedTabViewController() as IWorkfileAreaViewController).tabId;
    }

  override fun onSaveInstanceState(outBundle: Bundle) {
    super.onSaveInstanceState(outBundle);
    menuController.onSaveInstanceState(outBundle);
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
    super.onRestoreInstanceState(savedInstanceState);
    // Restore can arrive before run has built the child controller, and menuController would then
    // throw, so the forward waits for both a bundle and an initialized child.
    if (null != savedInstanceState && this::workfileViewController.isInitialized) {
      menuController.onRestoreInstanceState(savedInstanceState);
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (menuController.shouldHandleActivityResult) {
      menuController.onActivityResult(requestCode, resultCode, data)
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /** Launches the global workfile menu for the active tab and workfile state. */
  private fun launchGlobalMenu() {
    // Items are rebuilt on each launch, so they follow the tab that is selected at that moment.
    val menuItemsForTab = menuItemsFactory.createMenuItemsFor(currentTabId)
    menuController.loadAndShowMenu(menuItemsForTab)
  }

  private val menuController : WorkfileMenuViewController
    get() {
      return workfileViewController.getMenuController()
    }

  /**
   * Redeclared public so code outside the class hierarchy can toggle menu options; it only
   * delegates to the base.
   */
  public override fun setHasMenuOptions(hasMenuOptions: Boolean) {
    super.setHasMenuOptions(hasMenuOptions)
  }
}
