/*
 * Hosts the workfile screen as a tabbed controller. onPreExecute builds the controller for every
 * tab, adds a subset that depends on the user's role and permissions as pages, and then seeds a
 * shared workfile model into a per-workfile Koin module. run sets the title, turns off swipe
 * paging, lets a smart navigator pick a starting tab, and starts an estimating-session observer.
 * While the screen is active, a coroutine pushes vehicle edits from the shared model into the
 * business logic, and @Subscribe handlers react to vehicle, estimate and total-loss events. On
 * leaving, a dirty workfile goes through WorkfileController's save flow; otherwise any open
 * estimating session is closed and the Koin module is unloaded.
 */
package com.belremex.cccone.views.workFile

import com.belremex.cccone.R
import android.os.Bundle
import android.view.Menu
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.viewControllers.AdjustableTabViewController
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.TechUserPermissionCode
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.fromSharedVehicle
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.rfmobilex.workfile.createWorkfileModule
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.events.WorkfileDismissedEvent
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.services.estimating.EstimatingSessionObserver
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.views.AuthenticatedViewControllerComponent
import com.belremex.cccone.views.repairMethods.RepairMethodsCache
import com.belremex.cccone.views.vinScan.AddVinToWorkfileSource
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewController
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabBindingViewController
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabMaterialSheetViewController
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabViewController
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewController
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewModel
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModelFactory
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesTabViewController
import com.belremex.cccone.views.workFile.areas.overview.WorkfileOverviewViewController
import com.belremex.cccone.views.workFile.areas.parts.IPartsViewModelFactory
import com.belremex.cccone.views.workFile.areas.parts.PartsViewController
import com.belremex.cccone.views.workFile.areas.parts.PartsViewModel
import com.belremex.cccone.views.workFile.areas.photos.WorkfilePhotosTabViewController
import com.belremex.cccone.views.workFile.areas.photos.viewModels.WorkfilePhotosTabViewModel
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPhasesView
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewController
import com.belremex.cccone.views.workFile.areas.tasksTab.WorkfileTasksTabViewController
import com.belremex.cccone.views.workFile.areas.totalLoss.startTotalLossActivity
import com.belremex.cccone.views.workFile.areas.totalLoss.navigation.PredictTotalLossFromMenu
import com.belremex.cccone.views.workFile.areas.totalLoss.navigation.PredictionStartSource
import com.belremex.cccone.views.workFile.areas.vehicle.WorkfileVehicleViewController
import com.belremex.cccone.views.workFile.areas.vehicleOption.WorkfileVehicleOptionViewController
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewController
import com.belremex.cccone.views.workFile.common.buildSharedWorkfileModel
import com.belremex.cccone.views.workFile.common.WorkfileKoinModuleStore
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.cccone.views.workFile.events.EstimateCreated
import com.belremex.cccone.views.workFile.events.VehicleChanged
import com.belremex.cccone.views.workFile.menu.addPhoto.AddPhotoFromMenuDelegate
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.cccone.views.workFile.viewModels.attemptPredictTotalLoss
import com.belremex.cccone.xrfmobile.core.messaging.EventBus
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.core.android.async.CoroutineActivity
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.IViewControllerNavigatationListener
import com.belremex.framework.ui.android.ViewController
import com.belremex.framework.ui.widget.ViewPagerEx
import com.google.gson.Gson
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import kotlin.coroutines.CoroutineContext

/** Workfile menu res id */
val WF_MENU_RES_ID = R.menu.menu_workfile

/** Workfile menu item id */
val WF_MENU_ITEM_ID = R.id.more_vert

/**
 * Registers itself as a navigation listener, acts as the menu's photo delegate that fans out to
 * child tabs, and resolves the shared event bus and shared view model through Koin. The workfile
 * passed in also seeds the Dagger component built in createComponent.
 */
class WorkfileViewController internal constructor(activity: BaseActivity, view: WorkfileView, navigator: INavigationController, val workfile: WorkFile, parent: WorkfileLayoutViewController) : AdjustableTabViewController<BaseActivity, WorkfileView>(activity, view, navigator, parent), IViewControllerNavigatationListener, AddPhotoFromMenuDelegate, CoroutineScope, KoinComponent {
    // region Fields

    @Inject
    lateinit var viewModel: WorkfileViewModel

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var analytic: IAnalyticsService

    @Inject
    lateinit var authorizationService: AuthorizationService

    @Inject
    lateinit var authenticationResponseProvider: AuthenticationResponseProvider

    @Inject
    lateinit var estimateViewModelFactory: IEstimateViewModelFactory

    @Inject
    lateinit var partsViewModelFactory: IPartsViewModelFactory

    @Inject
    lateinit var workfileBusinessLogic: IWorkfileBusinessLogic

    @Inject
    lateinit var userSettingsService: UserSettingsService

    /**
     * Creates the photos tab model in initAllTabs. The result is stored on viewModel as well as
     * handed to the photos controller.
     */
    @Inject
    lateinit var photosTabViewModelFactory: WorkfilePhotosTabViewModel.Factory

    @Inject
    lateinit var clientFeatureService: IClientFeatureService

    /**
     * onDispose removes this workfile's vehicle reference id from this cache.
     */
    @Inject
    lateinit var repairMethodsCache: RepairMethodsCache

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var gson: Gson

    /**
     * Handed to the estimating-session observer that run creates.
     */
    @Inject
    lateinit var estimatingSessionManager: EstimatingSessionManager

    @Inject
    lateinit var estimatingService: IEstimatingService

    @Inject
    lateinit var photoProcessor: IPhotoProcessor

    @Inject
    lateinit var photoUploader: IPhotoUploader

    @Inject
    lateinit var workfileLockPromptProvider: WorkfileLockPromptProvider

    /**
     * Used only when navigation leaves the screen with unsaved changes, to run the save flow.
     */
    @Inject
    lateinit var workfileController: WorkfileController

    /**
     * Resolved lazily from Koin. It is separate from the inherited eventBus given to the session
     * observer. This controller registers on it at the end of initializeSharedWorkfileViewModel
     * and unregisters in onDispose.
     */
    private val sharedEventBus: EventBus by inject()

    /**
     * Internal, so other classes in the module can reach it. Only constructTabsForUser adds it as
     * a page; for technicians it is built but never attached.
     */
    internal var contactsViewController: WorkfileOverviewViewController? = null
    /**
     * initAllTabs fills each tab field once, and the construct methods then choose which ones
     * become pages. Fields for tabs that are not built (option tab, and either checklist or tasks)
     * stay null.
     */
    private var vehicleViewController: WorkfileVehicleViewController? = null
    /**
     * Built only when the client feature flag checked in initAllTabs is off and the workfile is
     * native. Otherwise it stays null, and every use goes through ?.
     */
    private var vehicleOptionViewController: WorkfileVehicleOptionViewController? = null
    private var photosTabViewController: WorkfilePhotosTabViewController? = null
    private var repairPlanViewController: WorkFileRepairPlanViewController? = null
    private var notesViewController: WorkfileNotesTabViewController? = null
    private var tasksTabViewController: WorkfileTasksTabViewController? = null
    private var workOrdersViewController: WorkOrdersViewController? = null
    private var partsTabViewController: PartsViewController? = null
    private var checklistViewController: WorkfileChecklistTabViewController? = null
    private var estimateTabViewController: EstimateViewController? = null
    /**
     * Created lazily by getMenuController and disposed in onDispose.
     */
    private var menuViewController: WorkfileMenuViewController? = null
    /**
     * Assigned at the end of run.
     */
    private var estimatingSessionObserver: EstimatingSessionObserver? = null

    /**
     * Whether the tab bar bounce animation should run after the next layout pass.
     */
    @Volatile
    var executeBounceAnimation = false

    /**
     * WorkfileViewController's dedicated scope used when launching coroutines.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * Koin module created for this workfile; unloaded when navigating away from the workfile.
     */
    private lateinit var module: Module

    /**
     * Holds the collector started in observeSharedWorkfileChanges. It is cancelled before each
     * relaunch and on dispose, so at most one collector from this controller runs at a time.
     */
    private var syncSharedWorkfileJob : Job? = null

    /**
     * Casts the base-class parent on each read. It supplies the root view and coroutine scope for
     * the menu controller and the smart navigator.
     */
    private val rootController: WorkfileLayoutViewController
        get() = parentViewController as WorkfileLayoutViewController

    /**
     * Registering in init lets onNavigatingAsync see navigation away from this controller.
     * onDispose removes the listener.
     */
    init {
        navigator.addListener(this)
    }

    // endregion Fields

    // region Initialization

    private fun initializeSharedWorkfileViewModel(){
        // Read once as a snapshot. A null state makes every argument below come from
        // viewModel.workfile, while a non-null state with one null field falls back for that field
        // only. Example: a state with repairOrderNumber set but contacts null yields the staged
        // number and the view model's contacts.
        val workfileState = workfileBusinessLogic.workfileState.value
        // Prefer the staged workfile state; fall back to the view model's workfile when no state exists.
        val model = buildSharedWorkfileModel(
            workfile = viewModel.workfile,
            isUserTechnician = appViewModel.isUserTechnician,
            repairOrderNumber = workfileState?.repairOrderNumber ?: viewModel.workfile.repairOrderNumber,
            isNative = workfileState?.isNative ?: viewModel.workfile.isNative,
            claimInfo = workfileState?.claimInfo ?: viewModel.workfile.claimInfo,
            contacts = workfileState?.contacts ?: viewModel.workfile.contacts,
            primaryPhotoGuid = workfileState?.primaryPhotoGuid ?: viewModel.workfile.primaryPhotoGuid,
            vehicleInfo = workfileState?.vehicleInfo ?: viewModel.workfile.vehicleInfo,
            attachments = workfileState?.attachments ?: viewModel.workfile.attachments,
            repairPhases = workfileState?.repairPhases ?: viewModel.workfile.repairPhases,
            sopPhases = workfileState?.sopPhases ?: viewModel.workfile.sopPhases ,
            isCarwiseEnabled = workfileState?.isCarwiseEnabled ?: viewModel.workfile.isCarwiseEnabled,
            isCommunicating = workfileState?.isCommunicating ?: viewModel.workfile.isCommunicating
        )

        // create the Koin module
        module = createWorkfileModule(
            workfileComponentFactory = WorkfileComponentFactory(estimatingService, photoProcessor, photoUploader),
            workfileModel = model
        )
        // Loaded into the global Koin context. onNavigatingAsync later unloads this same instance
        // and clears it from the store, so this lateinit must be assigned before navigation away
        // occurs.
        loadKoinModules(module)

        // Register module with the store
        WorkfileKoinModuleStore.registerActiveModule(module)

        // Subscribe to events on the shared event bus
        sharedEventBus.register(this)
    }

    /**
     * Observes the Shared Workfile View Model to update Workfile State
     */
    private fun observeSharedWorkfileChanges() {
        // Cancelling first means repeated activations replace the collector rather than stacking a
        // second one.
        syncSharedWorkfileJob?.cancel()
        // Runs on the application UI scope rather than this controller's own scope, so the job is
        // not tied to this controller and must be cancelled explicitly, as onDispose does.
        syncSharedWorkfileJob = CoroutineApplicationScope.uiThreadScope.launch {
            // The lookup happens inside the coroutine, after onPreExecute has loaded the workfile
            // module.
            val workfileViewModel: SharedWorkfileViewModel = get()
            // Only emissions after the first are forwarded. An emission for which
            // fromSharedVehicle returns null leaves the business logic untouched instead of
            // clearing its vehicle.
            workfileViewModel.model
                .drop(1) //skip the current value
                .collect { sharedModel ->
                    Vehicle().fromSharedVehicle(sharedModel.vehicle)?.let { workfileBusinessLogic.updateVehicleInfo(it) }
                }
        }
    }

    /**
     * Lets whoever posts the event receive this controller's WorkfileViewModel through the event's
     * setter.
     */
    @Subscribe
    fun onAcquireWorkfileViewModel(event: AcquireWorkfileViewModelEvent) {
        event.setCurrentState(viewModel)
    }

    /**
     * Called to perform any work needed before the view controller is executed. Builds the tabs and
     * the shared workfile model.
     *
     * @return returns _true_ if the view controller can execute; otherwise returns _false_.
     */
    override fun onPreExecute(): Boolean {
        // The result from super is ignored; this method always returns true.
        super.onPreExecute()
        // requireNotNull throws if no navigator is set. Every tab controller is built before any
        // of them is added as a page.
        initAllTabs(requireNotNull(navigator))
        // The two construct methods differ in which pages they add, their order, and when each
        // controller is executed.
        if (viewModel.isTechnician) {
            constructTabsForTechnician()
        } else {
            constructTabsForUser()
        }

        //after tabs inflated, init and seed shared workfile KVM
        initializeSharedWorkfileViewModel()
        return true
    }

    /**
     * Initializes all of the tabs and their respective view controllers for later consumption.
     *
     * @param navigator the navigator that is used for navigation.
     */
    private fun initAllTabs(navigator: INavigationController) {
        // Throws if the controller has no activity yet.
        val activity = activity!!
        val soWorkfileOverviewViewController = WorkfileOverviewViewController(
            activity,
            workfile.id,
            navigator!!
        )
        // Each built controller is recorded in the base-class preInitializedViewControllers list,
        // whether or not it later becomes a page.
        preInitializedViewControllers.add(soWorkfileOverviewViewController)
        contactsViewController = soWorkfileOverviewViewController

        // The same vehicle view model is shared with the estimate controller below. The !! throws
        // if the view model has none.
        val vehicleViewModel = viewModel.vehicleViewModel
        val vehicleViewController = WorkfileVehicleViewController(
            activity,
            navigator,
            this,
            vehicleViewModel!!
        )

        preInitializedViewControllers.add(vehicleViewController)
        vehicleViewController.let {
            this.vehicleViewController = it
        }

        // The option tab exists only when this client feature flag is disabled and the workfile is
        // native. constructTabsForUser adds it when present; constructTabsForTechnician never
        // does.
        if (!clientFeatureService.isClientFeatureEnabled("c330edd2-2212-4a4e-b057-702db5a80474") && workfile.isNative) {
            val vehicleOptionViewModel = viewModel.vehicleOptionViewModel
            val vehicleOptionViewController = WorkfileVehicleOptionViewController(
                activity,
                navigator,
                vehicleOptionViewModel!!
            )

            preInitializedViewControllers.add(vehicleOptionViewController)
            vehicleOptionViewController.let {
                this.vehicleOptionViewController = it
            }
        }

        // A fresh photos model is created for this workfile and stored on viewModel, replacing any
        // earlier one, then read back for the controller.
        val newPhotosTabViewModel = photosTabViewModelFactory.create(workfile)
        viewModel.photosTabViewModel = newPhotosTabViewModel
        val photosTabViewModel = viewModel.photosTabViewModel!!

        val photosTabViewController = WorkfilePhotosTabViewController(
            activity,
            navigator,
            photosTabViewModel,
            workfile.id
        )
        preInitializedViewControllers.add(photosTabViewController)
        photosTabViewController.let {
            this.photosTabViewController = it
        }

        // The estimate and parts models come from factories keyed by class. The estimate
        // controller also receives the shared vehicle view model and this controller as parent.
        val estimateViewModel = estimateViewModelFactory.create(EstimateViewModel::class.java)
        val estimateViewController = EstimateViewController(
            viewModel = estimateViewModel,
            vehicleViewModel = vehicleViewModel,
            activity = activity,
            navigator = navigator,
            parent = this
        )
        preInitializedViewControllers.add(estimateViewController)
        estimateViewController.let {
            estimateTabViewController = it
        }

        val partsViewModel = partsViewModelFactory.create(PartsViewModel::class.java)
        val partsViewController = PartsViewController(
                viewModel = partsViewModel,
                activity = activity,
                navigator = navigator,
                parent = this)
        preInitializedViewControllers.add(partsViewController)
        partsViewController.let { partsTabViewController = it }

        // Work orders is built for every user; whether it becomes a page depends on permissions
        // checked later.
        val workOrdersController = WorkOrdersViewController(activity!!)
        preInitializedViewControllers.add(workOrdersController)
        workOrdersViewController = workOrdersController

        // Exactly one of checklist or tasks is built. Technicians need both the checklist feature
        // and the ManageChecklist permission to get the checklist; other users need only the
        // feature. Example: a technician with the feature but without the permission gets the
        // tasks tab.
        if (appViewModel.isUserTechnician) {
            if (viewModel.hasChecklistFeature && appViewModel.user.hasPermission(TechUserPermissionCode.ManageChecklist.value)) {
                val checklistTabViewModel = viewModel.checklistViewModel!!
                val checklistTabViewController = WorkfileChecklistTabViewController(
                    activity,
                    navigator,
                    this,
                    checklistTabViewModel
                )
                preInitializedViewControllers.add(checklistTabViewController)
                checklistViewController = checklistTabViewController
            } else {
                val tasksTabViewModel = viewModel.tasksTabViewModel!!
                val tasksTabViewController = WorkfileTasksTabViewController(
                    activity,
                    tasksTabViewModel
                )
                preInitializedViewControllers.add(tasksTabViewController)
                this.tasksTabViewController = tasksTabViewController
            }
        } else {
            if (viewModel.hasChecklistFeature) {
                val checklistTabViewModel = viewModel.checklistViewModel!!
                val checklistTabViewController = WorkfileChecklistTabViewController(
                    activity,
                    navigator,
                    this,
                    checklistTabViewModel
                )
                preInitializedViewControllers.add(checklistTabViewController)
                checklistViewController = checklistTabViewController
            } else {
                val tasksTabViewModel = viewModel.tasksTabViewModel!!
                val tasksTabViewController = WorkfileTasksTabViewController(
                    activity,
                    tasksTabViewModel
                )
                preInitializedViewControllers.add(tasksTabViewController)
                this.tasksTabViewController = tasksTabViewController
            }
        }

        // The repair plan controller receives a phases view created here.
        val repairPhasesView = WorkFileRepairPhasesView(activity)
        val repairPlanViewController = WorkFileRepairPlanViewController(
            activity!!, repairPhasesView,
            navigator
        )
        preInitializedViewControllers.add(repairPlanViewController)
        this.repairPlanViewController = repairPlanViewController

        // Calling getMenuController here creates and executes the menu controller during
        // onPreExecute. The cast requires the menu controller to implement
        // IWorkfileActionsHandler.
        val notesTabViewController = WorkfileNotesTabViewController(
            activity,
            getMenuController() as IWorkfileActionsHandler
        )
        preInitializedViewControllers.add(notesTabViewController)
        notesViewController = notesTabViewController
    }

    /**
     * Constructs the view controllers for a technician user.
     */
    private fun constructTabsForTechnician() {
        //the order of these view controllers reflects the displayed "page order" of the view pager
        vehicleViewController!!.let {
            // For technicians the vehicle tab is the first page and the overview tab is never
            // added. Vehicle, photos, checklist or tasks, and notes are executed as they are
            // added; estimate, parts, work orders and repair plan are only added.
            addViewController(it)
            it.execute()
        }
        photosTabViewController!!.let {
            addViewController(it)
            it.execute()
        }

        // The estimate page needs the ViewEstimate permission.
        if (appViewModel.user.hasPermission(TechUserPermissionCode.ViewEstimate.value)) {
            estimateTabViewController!!.let {
                addViewController(it)
            }
        }


        // Technician user should not see the parts or workOrder tab if they do not have the permissions
        if( viewModel.hasViewPartsPermissions ) {
            // Parts and work orders each need both the view model's flag and the matching
            // technician permission; either check failing leaves the page out.
            if( appViewModel.user.hasPermission(TechUserPermissionCode.ViewPartsStatus.value) ) {
                partsTabViewController!!.let { addViewController(it) }
            }
        }

        if( viewModel.hasViewWorkOrdersTabPermissions ) {
            if( appViewModel.user.hasPermission(TechUserPermissionCode.ViewWorkOrders.value) ) {
                workOrdersViewController!!.let { addViewController(it) }
            }
        }

        // Same condition that initAllTabs used for technicians, so the controller chosen here is
        // the one that was built.
        if (viewModel.hasChecklistFeature && appViewModel.user.hasPermission(TechUserPermissionCode.ManageChecklist.value)) {
            checklistViewController!!.let {
                addViewController(it)
                it.execute()
            }
        } else {
            tasksTabViewController!!.let {
                addViewController(it)
                it.execute()
            }
        }

        // Repair plan is left out for estimating-only repairers, or when ManageRepairPhases is
        // missing.
        if (!appViewModel.repairer.isEstimatingOnly && appViewModel.user.hasPermission(TechUserPermissionCode.ManageRepairPhases.value)) {
            repairPlanViewController!!.let {
                addViewController(it)
            }
        }

        // Notes is added and executed only with the ViewNotes permission.
        if (appViewModel.user.hasPermission(TechUserPermissionCode.ViewNotes.value)) {
            notesViewController!!.let {
                addViewController(it)
                it.execute()
            }
        }
    }

    /**
     * Constructs the view controllers for a non-technician user.
     */
    private fun constructTabsForUser() {
        //the order of these view controllers reflects the displayed "page order" of the view pager
        contactsViewController!!.let {
            // Non-technicians see overview first. Estimate, repair plan and notes are always added
            // here, and only the checklist or tasks page is executed inside its own block.
            addViewController(it)
        }
        vehicleViewController!!.let {
            addViewController(it)
        }

        vehicleOptionViewController?.let {
            addViewController(it)
        }

        photosTabViewController!!.let {
            addViewController(it)
        }
        estimateTabViewController!!.let {
            addViewController(it)
        }

        if( viewModel.hasViewPartsPermissions ) {
            partsTabViewController!!.let { addViewController(it) }
        }

        if( viewModel.hasViewWorkOrdersTabPermissions ) {
            workOrdersViewController!!.let { addViewController(it) }
        }

        if (viewModel.hasChecklistFeature) {
            checklistViewController!!.let {
                addViewController(it)
                it.execute()
            }
        } else {
            tasksTabViewController!!.let {
                addViewController(it)
                it.execute()
            }
        }

        repairPlanViewController!!.let {
            addViewController(it)
        }
        notesViewController!!.let {
            addViewController(it)
        }


        // Vehicle, photos and notes are executed after every page has been added, unlike the
        // technician path, which executes each one as it is added.
        vehicleViewController!!.execute()
        photosTabViewController!!.execute()
        notesViewController!!.execute()

        // The repair plan page is always added above and then removed and disposed here for
        // estimating-only repairers, so it never stays a page for them.
        if (appViewModel.repairer.isEstimatingOnly) {
            repairPlanViewController!!.let {
                removeViewController(it)
                it.dispose()
            }
        }
    }
    // endregion Initialization

    // region Execution

    /**
     * Executes the view controller and shows it.
     */
    override fun run() {
        // Swipe paging is turned off right after the title is set, so pages change only through
        // tab selection. The cast requires the layout's pager to be a ViewPagerEx.
        title = viewModel.title
        (view.viewPager as ViewPagerEx).pagingEnabled = false

        // Overview and work orders are passed as nullable because they may not be pages. The
        // navigator uses the saved state and authorization to decide whether to move to a tab, and
        // runs on the root controller's coroutine scope.
        WorkfileSmartNavigatorFactory.create(
            workfileViewController = this,
            workfileVM = viewModel,
            vehicleVC = vehicleViewController!!,
            photosVC = photosTabViewController!!,
            overviewVC = contactsViewController,
            workOrdersVC = workOrdersViewController,
            savedInstanceState = savedInstanceState,
            authorizationService = authorizationService,
            coroutineScope = rootController,
            clientFeatureService = clientFeatureService
        ).navigateIfNeeded()

        // Created last in run, using this workfile's id and the inherited eventBus.
        estimatingSessionObserver = EstimatingSessionObserver(
            workfileId = viewModel.id,
            eventBus = eventBus,
            estimatingSessionManager = estimatingSessionManager
        )
    }
    // endregion Execution

    // region Overridden methods for base class

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Before onPreExecute nothing has been built, so there is nothing to save.
        if (!isPreExecuted) {
            return
        }
        viewModel.save()
    }

    /**
     * Called after the view controller is activated and showing to the user.
     */
    override fun onActivated() {
        super.onActivated()
        // Each activation restarts the shared-model collector, and then the system bars are set to
        // the primary blue color.
        observeSharedWorkfileChanges()
        EdgeToEdgeUtil.configureSystemBarsColor(activity, R.color.primaryBlue, true)
    }

    /**
     * Called after the view controller is deactivated.
     */
    override fun onDeactivated() {
        super.onDeactivated()
        // drawerNavigator may be null, in which case nothing is unlocked.
        drawerNavigator?.unlockDrawers()
    }

    /**
     * Called when the view controller is disposed.
     */
    override fun onDispose() {
        // This guard covers disposal before injection. The cache cleanup below reads
        // viewModel.workfile under the same guard.
        if (::viewModel.isInitialized) {
            viewModel.dispose()
        }
        // Stops the collector running on the application scope, which would otherwise outlive this
        // controller.
        syncSharedWorkfileJob?.cancel()

        // Applies only when the workfile has vehicle info with a reference id; that id is then
        // removed from the repair methods cache.
        if (::viewModel.isInitialized) viewModel.workfile.vehicleInfo?.cccRefID?.let {
            repairMethodsCache.removeVehicleId(it)
            Tracer.traceDebugC("RepairMethods", "Removed cached vehicleId for cccRefId: $it")
        }

        // Removes the listener added in init.
        navigator?.removeListener(this)

        menuViewController?.dispose()
        // Unregisters from the shared bus. super.onDispose runs last, after this controller's own
        // cleanup.
        sharedEventBus.unregister(this)

        super.onDispose()
    }

    /**
     * Called when the view controller navigates.
     */
    override suspend fun onNavigatingAsync(
        fromViewController: ViewController<*>?,
        toViewController: ViewController<*>?
    ): Boolean {

        // Only navigation away from this controller is handled; any other transition returns false
        // straight away.
        if (fromViewController === this) {
            val navigator = requireNotNull(navigator)
            // For a clean workfile, an open estimating session is closed, and a failure to close
            // is logged and swallowed so that leaving continues.
            if (!viewModel.isDirty()) {
                if (estimatingService.isSessionOpen) {
                    try {
                        estimatingService.closeSession()
                    } catch (exception: Exception) {
                        Tracer.traceError(
                            exception,
                            "Failed to close session during workfile close"
                        )
                    }
                }
            } else {
                // For a dirty workfile, the save flow's result becomes the return value, and the
                // Koin module is unloaded only in its onDismissed callback. The total-loss attempt
                // and the dismissed event below are not reached on this path.
                val saved = workfileController.saveWorkfile(
                    navigator = navigator,
                    listener = this,
                    onDismissed = {
                        tracerX.traceDebug("Unloading Koin Modules from WorkfileVC")
                        unloadKoinModules(module)
                        //Unregister module with store
                        WorkfileKoinModuleStore.clearActiveModule(module)
                    }
                )
                disableViewsForEndAnimations()
                return saved
            }

            // Clean path: attempt a total-loss prediction, disable the photos and tasks views for
            // the exit animation, announce the dismissal on the shared bus, then unload and
            // unregister the module.
            viewModel.attemptPredictTotalLoss()
            disableViewsForEndAnimations()

            sharedEventBus.publish(WorkfileDismissedEvent(workfileId = workfile.id))

            tracerX.traceDebug("Unloading Koin Modules from WorkfileVC")
            unloadKoinModules(module)
            //Unregister module with store
            WorkfileKoinModuleStore.clearActiveModule(module)
        }

        // Returned both after a clean exit and for transitions that do not leave this controller.
        return false
    }

    /**
     * Configures the menu for the action bar.
     */
    public override fun setHasMenuOptions(hasMenuOptions: Boolean) {
        // Overridden only to make the method public.
        super.setHasMenuOptions(hasMenuOptions)
    }

    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        // Runs the base injection first, then also applies the workfile graph when the component
        // is a WorkfileComponent.
        if (component is WorkfileComponent) {
            WorkfileComponent.Graph.inject(instance, component)
        }
    }

    /**
     * Creates the dependency injection component for this view controller.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        // Under an authenticated parent, builds the workfile component from this workfile, the
        // activity and the activity's job. The casts require an AppCompatActivity that is also a
        // CoroutineActivity. Any other parent falls back to the base implementation.
        if (parentComponent is AuthenticatedViewControllerComponent) {
            return parentComponent.workfileComponentFactory.create(workfile, activity as AppCompatActivity, (activity as CoroutineActivity).job)
        }
        return super.createComponent(parentComponent)
    }

    /**
     * Called when the view controller is page selected.
     */
    override fun onPageSelected(position: Int) {
        // Ignored after disposal, including the call to super.
        if(isDisposed) return
        // The element may be null, in which case only super runs.
        val vc = viewControllers[position]
        vc?.let {
            // Before the initial page is selected, only an overview page is touched: its
            // initialActivationExecuted flag is reset. After that, each selection launches
            // screen-view tracking, matched by tab base type, on this controller's main-thread
            // scope; other controller types are skipped.
            if(!isInitialPageSelected)
            {
               if(vc is WorkfileOverviewViewController)
                   vc.initialActivationExecuted = false
            }
            else
            {
                when(vc) {
                    is WorkfileTabViewController -> launch { showWorkfileTab(vc) }
                    is WorkfileTabBindingViewController<*, *, *> -> launch { showBindingTab(vc) }
                    is WorkfileTabMaterialSheetViewController<*, *> -> launch { showMaterialSheetTab(vc) }
                    // else, do nothing
                }
            }
        }
        super.onPageSelected(position)
    }

    // A selected tab records its screen view (the tabs' first activation records none).
    private fun showWorkfileTab(vc: WorkfileTabViewController) = vc.trackAnalyticsScreenView()

    private fun showBindingTab(vc: WorkfileTabBindingViewController<*, *, *>) = vc.trackAnalyticsScreenView()

    private fun showMaterialSheetTab(vc: WorkfileTabMaterialSheetViewController<*, *>) = vc.trackAnalyticsScreenView()

    // endregion Overridden methods for base class

    // region Menu events

    /**
     * Invoked when the vehicle of the workfile changes.
     */
    @Subscribe
    fun onVehicleChanged(event: VehicleChanged) {
        // A null vehicle skips only the vehicle update; the attachment, the bounce flag and the
        // tab selection below still run.
        val vehicle = event.vehicle
        if (vehicle != null) {
            // The vehicle is written to both workfile references held here, the standard vehicle
            // goes to the vehicle view model, and the business logic's staged state is updated.
            workfile.vehicleInfo = vehicle

            viewModel.workfile.buildSheetApplied = event.buildSheetApplied
            viewModel.workfile.vehicleInfo = vehicle

            viewModel.vehicleViewModel.standardVehicle = event.standardVehicle
            workfileBusinessLogic.updateVehicleInfo(vehicle)
        }

        // The VIN attachment is appended to a copy of the staged attachments. If there is no
        // staged state or no attachment list, the attachment is not stored.
        event.vinAttachment?.let {
            val workfileBag = workfileBusinessLogic.workfileState.value
            val workfileAttachments = workfileBag?.attachments?.toMutableList()
            workfileAttachments?.let { container ->
                container.add(it)
                workfileBusinessLogic.updateAttachments(container)
            }
        }

        //set the flag
        executeBounceAnimation = true

        // When the VIN came from the option tab, only that tab refreshes and no tab switch
        // happens, although the bounce flag has already been set.
        if(event.addVinSource == AddVinToWorkfileSource.OptionTab){
            vehicleOptionViewController?.refresh()
            return
        }

        // Otherwise the vehicle page is selected.
        vehicleViewController!!.let {
            enableViewController(it)
        }
    }

    fun enableViewController(viewController: ViewController<*>) {
        // Does nothing once either this controller or the target is disposed.
        if (isDisposed || viewController.isDisposed) {
            return
        }
        val index = viewControllers.indexOf(viewController)
        // check throws IllegalStateException when the controller was built but never added as a
        // page.
        check(index != -1) { "invalid view controller [" + viewController.simpleClassName + "]" }
        val viewController = viewControllers
            .indexOf(getSelectedTabViewController())
        // The local viewController holds the index of the currently selected page. The tab is
        // selected only when the indexes differ, so asking for the current page does nothing.
        // Selecting the tab is what moves the pager, since swipe paging is off.
        if (index != viewController) {
            val tab = view.tabLayout.getTabAt(index)
            tab?.select()
        }
    }

    /**
     * Photos is added as a page for both user types, so the index check in enableViewController
     * passes for it.
     */
    fun navigateToPhotosTab() {
        photosTabViewController!!.let {
            enableViewController(it)
        }
    }

    /**
     * Invoked when the Estimate Created event is received.
     */
    @Subscribe
    fun onEstimateCreated(event: EstimateCreated) {
        // Both tabs only mark their content for reload, and then the view model handles the new
        // estimate.
        estimateTabViewController?.shouldReloadContent()
        partsTabViewController?.shouldReloadContent()
        viewModel.onEstimateCreated()
    }

    /**
     * Invoked when the Predict Total Loss from Menu event is received from the Menu
     */
    @Subscribe
    fun onPredictTotalLossFromMenu(event: PredictTotalLossFromMenu) {
        // Start the PTL Activity after a short delay
        launch(Dispatchers.Main)
        {
            // Waits 200 ms on this controller's own main-thread scope before starting the
            // prediction.
            delay(200)
            beginPredictTotalLoss(PredictionStartSource.FromMenu)
        }
    }

    /**
     * Invoked from Menu to launch Predict Total Loss
     */
    fun beginPredictTotalLoss(startSource: PredictionStartSource)
    {
        // Shares its path with the delayed menu event.
        launchPredictTotalLoss(startSource = startSource)
    }
    // endregion

    // region Functions

    private fun launchPredictTotalLoss(startSource: PredictionStartSource) {
        //analytics
        analyticsService.trackEvent("Estimate", "ptl_viewed", startSource.analyticsLabel)
        // The event is tracked with the start source's analytics label. The activity then starts
        // with the workfile id and the jump-start result.
        activity.startTotalLossActivity(viewModel.id, isJumpStartPermitted())
    }

    /**
     * Checks that the jump-start to the Predict Total Loss Activity is not suppressed or otherwise disabled.
     */
    fun isJumpStartPermitted(): Boolean {
        // True only when the client feature flag is off, the user is not a technician, and the
        // workfile is native; any one failing disables jump-start.
        return !clientFeatureService.isClientFeatureEnabled("afaddde2-45c4-4beb-945f-7b0d0a69e6b1") && !appViewModel.isUserTechnician && viewModel.workfile.isNative
    }

    private fun disableViewsForEndAnimations() {
        // Only the photos and tasks tabs are disabled, and either one is skipped when null.
        photosTabViewController?.disableAllViews()
        tasksTabViewController?.disableAllViews()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The session indicator is hidden on this screen. The non-null access requires the menu
        // being prepared to contain that item.
        val sessionIndicatorBar = menu.findItem(R.id.sessionIndicator)
        sessionIndicatorBar.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onViewFinishedLayout() {
        super.onViewFinishedLayout()

        // The flag set by onVehicleChanged is consumed only when the view model also allows the
        // animation; otherwise it stays set for a later layout pass.
        if(executeBounceAnimation && viewModel.shouldDisplayNavigationAnimation)
        {
            //reset the flag
            executeBounceAnimation = false

            startNavigationBounceAnimation()
        }
    }

    /**
     * Manage the triggering of the bounce animation on the tab bar icons.
     */
    fun startNavigationBounceAnimation() {
        // When getInternalTabStrip returns null no animation runs, but the view model is still
        // told the animation completed.
        val tabStrip = view.adjustableTabLayout.getInternalTabStrip()

        tabStrip?.let {
            // The loaded animation is cast to AnimationSet, so the resource must define a set.
            val animation = AnimationUtils.loadAnimation(activity, com.belremex.framework.ui.R.anim.bounce_animation)
            it.startAnimation(animation as AnimationSet)
        }

        viewModel.onWorkfileTabAnimationCompleted()
    }

    /**
     * Retrieves the menu view controller used to handle menu actions.
     *
     * @return returns the [WorkfileMenuViewController] associated with this view controller that is
     * used to handle menu actions.
     */
    fun getMenuController(): WorkfileMenuViewController {
        // Created once and reused. The first caller is initAllTabs, through the notes tab.
        var viewController = menuViewController
        if (viewController == null) {
            viewController = createMenuController()
            menuViewController = viewController
        }

        return viewController
    }

    /**
     * Creates a new menu view controller used to handle menu actions.
     *
     * @return returns a new [WorkfileMenuViewController] that is used to handle menu actions.
     */
    private fun createMenuController(): WorkfileMenuViewController {
        // This controller fills three of the constructor's parameters. The root controller
        // supplies both its view and itself.
        val viewController = WorkfileMenuViewController(
            activity!!,
            rootController.view!!,
            this@WorkfileViewController,
            navigator!!,
            rootController,
            this@WorkfileViewController,
            this,
            appViewModel
        )

        // The field is assigned before execute runs, so it is already set if execution reaches
        // back to getMenuController.
        menuViewController = viewController

        // Executed with the saved state right after creation. When reached from initAllTabs, this
        // happens during onPreExecute.
        viewController.execute(savedInstanceState)

        return viewController
    }

    override fun onPhotoCapturedFromMenu(sourceTabId: WorkfileTabItemIdentifier) {
        // Forwards the menu's photo capture to every page that is itself an
        // AddPhotoFromMenuDelegate, passing along the tab the capture came from.
        for( child in viewControllers ){
            (child as? AddPhotoFromMenuDelegate)?.onPhotoCapturedFromMenu(sourceTabId)
        }
    }

    // endregion
}
