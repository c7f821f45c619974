/*
 * Handles the workfile screen's add-note, add-task, photo, VIN scan, repair methods, total-loss
 * and valuation actions, and turns the note and task screens' result Intents into event bus posts.
 * The constructor supplies the activity, menu controller, data provider, photo controller,
 * permission manager and dialog. The injected fields must be set before execute runs, because
 * execute registers this object with the bus. Several launch paths call
 * menuController.requestHandleActivityResult so the menu controller expects a result. A flag
 * blocks a second note screen until resetActivityStartedGuard clears it, and dispose unregisters
 * from the bus once.
 */
package com.belremex.cccone.views.workFile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.camera.fusionai.FusionAIUtil
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.Note
import com.belremex.cccone.domainobjects.NoteDto
import com.belremex.cccone.domainobjects.PhotoCaptureSource
import com.belremex.cccone.rfmobilex.tlvaluation.analytics.TLValuationAnalyticsEvent
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestModelFactory
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.estimating.EaaSWorkfileLockedError
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.views.repairMethods.RepairMethodsValidator
import com.belremex.cccone.views.repairMethods.startRepairMethodsActivity
import com.belremex.cccone.views.vinScan.AddVinToWorkfileSource
import com.belremex.cccone.views.vinScan.VinScannerActivity
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerMode
import com.belremex.cccone.views.workFile.areas.notes.createNote.startNewNoteActivity
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromWorkFileMenuCamera
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromWorkFileMenuLibrary
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.TaskButtonSelected
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkerTaskDto
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.startNewTaskActivity
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.toDomainObject
import com.belremex.cccone.views.workFile.areas.tlValuation.request.startTlValuationRequestActivity
import com.belremex.cccone.views.workFile.areas.totalLoss.navigation.PredictTotalLossFromMenu
import com.belremex.cccone.views.workFile.common.updateSharedWorkfileViewModel
import com.belremex.cccone.views.workFile.events.NewNoteCreated
import com.belremex.cccone.views.workFile.events.NewTaskCreated
import com.belremex.cccone.views.workFile.menu.addPhoto.MenuPhotoCaptureViewController
import com.belremex.cccone.views.workFile.photoCapture.CameraMode
import com.belremex.cccone.views.workFile.photoCapture.CameraType
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContextOrigin
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.services.util.analyticsLabel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.ApplicationDialog
import com.belremex.framework.ui.android.IController
import com.belremex.framework.ui.android.UINavigator
import com.squareup.otto.Bus

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Covers the single-argument getParcelableExtra calls in the result handlers, which are deprecated
 * on newer Android releases.
 */
@Suppress("DEPRECATION")
class WorkfileMenuActionsHandler(
    private val activity: Activity,
    private val menuController: IWorkfileMenuController,
    private val dataProvider: IMenuDataProvider,
    private val menuPhotoCaptureViewController: MenuPhotoCaptureViewController,
    private val permissionManager: IPermissionManager,
    private val appDialog: ApplicationDialog
) : IController, IWorkfileActionsHandler, IWorkfileActionsResultHandler, IDisposable, KoinComponent {

    /**
     * These lateinit fields are filled by injection after construction. Reading any of them first
     * throws UninitializedPropertyAccessException, so execute, the actions and dispose all depend
     * on injection having run.
     */
    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var referenceDataService: ReferenceDataService

    @Inject
    lateinit var workfileBusinessLogic: IWorkfileBusinessLogic

    @Inject
    lateinit var workfileViewModel: WorkfileViewModel

    @Inject
    lateinit var analyticsService: IAnalyticsService

    @Inject
    lateinit var clientFeatureService: IClientFeatureService

    @Inject
    lateinit var uiNavigator: UINavigator

    @Inject
    lateinit var appViewModel: AppViewModel

    /**
     * Lets dispose run its body once, so the bus is unregistered at most one time.
     */
    private var disposed: Boolean = false
    /**
     * Set when the note screen is launched and cleared only by resetActivityStartedGuard, so
     * repeated taps cannot stack note screens.
     */
    private var createNoteActivityStarted = false

    /**
     * Only delegates to the KoinComponent default, so it resolves from the same container the
     * interface would use.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }

    /**
     * The no-argument form shares the registration path with a null bundle.
     */
    override fun execute(): Boolean {
        return execute(null)
    }

    /**
     * The bundle is ignored and the result is always true. The bus registration done here is
     * undone only by dispose.
     */
    override fun execute(savedInstanceState: Bundle?): Boolean {
        eventBus.register(this)
        return true
    }

    /**
     * The button path passes a fixed origin text and sends no analytics, while the menu path
     * passes the current tab title and tracks an event.
     */
    override fun addNoteFromButton() {
        startNoteCreate("Add Note Button")
    }

    override fun addNoteFromMenu() {
        startNoteCreate(dataProvider.currentTabTitle)
        analyticsService.trackEvent(
            category = "Workfile",
            action = "menu_add_note_selected",
            label = dataProvider.currentTabAnalyticsLabel
        )
    }

    /**
     * Example: two quick taps on Add Note start the note screen once, because the second tap finds
     * the flag already true and does nothing.
     */
    private fun startNoteCreate(originText: String) {
        if (!createNoteActivityStarted) {
            // We know we have to do handle the resulting the activity and if it was a successful result,
            // we have to take a branch where we do something with the resulting data.
            menuController.requestHandleActivityResult()
            // The flag is set before the launch, so a reentrant call during startNewNoteActivity
            // is already blocked.
            createNoteActivityStarted = true
            activity.startNewNoteActivity(
                workfileId = dataProvider.workfileId,
                originText = originText
            )
        }
    }

    /**
     * The button and menu entries start the same screen and differ only in which analytics call
     * they make.
     */
    override fun addTaskFromButton() {
        startNewTaskActivity(dataProvider.currentTabTitle)
        analyticsService.track(TaskButtonSelected)
    }

    override fun addTaskFromMenu() {
        startNewTaskActivity(dataProvider.currentTabTitle)
        analyticsService.trackEvent(
            category = "Workfile",
            action = "menu_add_task_selected",
            label = dataProvider.currentTabAnalyticsLabel
        )
    }

    /**
     * Unlike notes, this has no started-guard, so each call requests result handling and launches
     * a new task screen.
     */
    private fun startNewTaskActivity(originText: String) {
        menuController.requestHandleActivityResult()
        activity.startNewTaskActivity(
            workfileId = dataProvider.workfileId,
            selectedRepairFacilityId = dataProvider.selectedRepairFacilityId,
            originText = originText,
            isUserTech = dataProvider.isUserTechnician,
            serviceWriterWorkerId = dataProvider.serviceWriterWorkerID
        )
    }

    override fun addPhotoFromCameraFromMenu() {
        // After "never ask again", the system will not show the camera prompt, so the user is sent
        // to Settings and nothing is launched or tracked.
        if (permissionManager.isNeverAskAgainPermission(Manifest.permission.CAMERA, activity)) {
            appDialog.displayAlertBar(
                "Please allow CCC ONE to access your camera from Settings on your device.",
                "Unable to use Camera"
            )

            return
        }

        // The tab id is read once and used for both the capture context label and the analytics
        // label, so both match even if the tab changes later.
        val tabId = dataProvider.currentTabId
        val fusionAIEnabled = FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService)
        // The feature flag picks only the camera type. The mode is AI in both cases.
        val cameraType = if (fusionAIEnabled) CameraType.FusionAI else CameraType.Normal
        // The controller returns whether capture started. Analytics and the result request run
        // only on true, so a refused or cancelled start leaves no trace.
        if (menuPhotoCaptureViewController.addPhotoFromCameraFromMenu(
                WorkfilePhotoCaptureContext(
                    cameraType = cameraType,
                    cameraMode = CameraMode.AI,
                    analyticsLabel = "${tabId.analyticsLabel()} Tab",
                    uiEventOrigin = WorkfilePhotoCaptureContextOrigin.Menu
                )
            )
        ) {
            analyticsService.trackEvent(
                category = "Workfile",
                action = "menu_add_camera_photo_selected",
                label = tabId.analyticsLabel()
            )
            analyticsService.track(LaunchedFromWorkFileMenuCamera)

            // Here the result request comes after the launch, while the note and task paths
            // request it before starting their activities.
            menuController.requestHandleActivityResult()
        }
    }

    override fun addPhotoFromLibraryFromMenu() {
        val tabId = dataProvider.currentTabId
        // No camera-style permission check is made on the library path. Success is decided
        // entirely by the controller's Boolean.
        if (menuPhotoCaptureViewController.addPhotoFromLibraryFromMenu(
                WorkfilePhotoCaptureContext(
                    source = PhotoCaptureSource.Library,
                    analyticsLabel = "${tabId.analyticsLabel()} Tab",
                    uiEventOrigin = WorkfilePhotoCaptureContextOrigin.Menu
                )
            )
        ) {
            analyticsService.trackEvent(
                category = "Workfile",
                action = "menu_add_library_photo_selected",
                label = tabId.analyticsLabel()
            )
            analyticsService.track(LaunchedFromWorkFileMenuLibrary)

            menuController.requestHandleActivityResult()
        }
    }

    override fun addVinFromMenu() {
        analyticsService.trackEvent(
            category = "Workfile",
            action = "menu_vinscan_selected",
            label = null
        )

        uiNavigator
            .setNextUI(VinScannerActivity::class.java)
            .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
            .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
            .setSubsequentTransitions(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_bottom)
            .showNextUI(
                Bundle().apply {
                    // Enums travel as ordinals, so the scanner must read them by ordinal, and
                    // reordering VinScannerMode or AddVinToWorkfileSource constants would change
                    // what it receives.
                    putInt("VinScan_MODE", VinScannerMode.AddVehicle.ordinal)
                    putInt(
                        "VinScan_SOURCE",
                        AddVinToWorkfileSource.WorkfileMenu.ordinal
                    )
                    // The workfile id is sent as a Long under this key, so the reader must use
                    // getLong with the same key.
                    putLong("WorkFile_ID_To_Update", dataProvider.workfileId)
                }
            )
    }

    override fun displayRepairMethodsFromMenu() {
        analyticsService.trackEvent(
            category = "Workfile",
            action = "menu_repair_methods_selected",
            label = null
        )

        // The menu selection is tracked first either way. The rm_start event, trace and launch
        // happen only when the validator accepts the vehicle info.
        if (RepairMethodsValidator(referenceDataService, appDialog).validate(dataProvider.workFile.vehicleInfo)) {
            analyticsService.trackEvent("Repair Methods", "rm_start", "Workfile")
            Tracer.traceInfo("launch RepairMethods from ${this.javaClass.name}")

            activity.startRepairMethodsActivity(
                cccRefId = dataProvider.workFile.vehicleInfo.cccRefID,
                vin = dataProvider.workFile.vehicleInfo.vin,
                year = dataProvider.workFile.vehicleInfo.year ?: 0,
                makeCode = dataProvider.workFile.vehicleInfo.makeCode,
                modelName = dataProvider.workFile.vehicleInfo.modelName,
                engineName = dataProvider.workFile.vehicleInfo.engineName,
                workfileId = dataProvider.workfileId
            )
        }
    }

    override fun predictTotalLossFromMenu() {
        Tracer.traceInfo("predict TotalLoss from ${this.javaClass.name}")
        // Only posts a bus event. Any work happens in the bus subscribers, and no result handling
        // is requested here.
        eventBus.post(PredictTotalLossFromMenu())
    }

    override fun requestValuationFromMenu() {
        // The controller is created outside the try, so both the outer catch and the coroutine's
        // finally can dispose it.
        val loadingController: IDisposable = LoadingViewController.Factory.create(
            activity,
            "Please wait..."
        )
        try {
            // The factory is typed to return IDisposable; the cast is needed for show and
            // hideAsync, and throws ClassCastException if the factory ever returns another type,
            // in which case only the outer catch runs.
            val loadingViewController = loadingController as LoadingViewController
            loadingViewController.show()

            analyticsService.trackEvent(
                category = "Workfile",
                action = TLValuationAnalyticsEvent.LAUNCH.action,
                label = null
            )

            // The coroutine outlives this method, so the loading controller is disposed in the
            // coroutine's finally, after its last hideAsync call.
            CoroutineApplicationScope.uiThreadScope.launch {
                try {
                    // The shared view model is refreshed before the request model is built, so the
                    // valuation request reflects the latest workfile state.
                    val sharedWorkfileViewModel = this@WorkfileMenuActionsHandler.updateSharedWorkfileViewModel(
                        workfileViewModel,
                        appViewModel,
                        workfileBusinessLogic
                    )

                    val requestModel = TLValuationRequestModelFactory()
                        .createInstance(sharedWorkfileViewModel.model.value)

                    // The loader is hidden before the LAUNCHED event and the activity start, so
                    // the spinner does not sit over the new screen.
                    loadingViewController.hideAsync()

                    // The label is the built request's status raw value, so analytics records
                    // which status the request was launched with.
                    analyticsService.trackEvent(
                        category = "Workfile",
                        action = TLValuationAnalyticsEvent.LAUNCHED.action,
                        label = requestModel.status.rawValue
                    )

                    activity.startTlValuationRequestActivity(
                        workfileId = dataProvider.workfileId,
                        model = requestModel
                    )
                } catch (cancellationException: CancellationException) {
                    loadingViewController.hideAsync()
                } catch (e: Exception) {
                    // A locked workfile gets its own action with no label. Other failures send
                    // ERROR_LAUNCH labelled from the exception's analytics label.
                    if (e is EaaSWorkfileLockedError) {
                        analyticsService.trackEvent(
                            category = "Workfile",
                            action = TLValuationAnalyticsEvent.ERROR_LAUNCH_LOCK.action,
                            label = null
                        )
                    } else {
                        analyticsService.trackEvent(
                            category = "Workfile",
                            action = TLValuationAnalyticsEvent.ERROR_LAUNCH.action,
                            label = e.analyticsLabel.label
                        )
                    }

                    // Hiding comes before the error dialog, so the dialog is not shown under the
                    // loading overlay.
                    loadingViewController.hideAsync()

                    appDialog.displayError(
                        KMPErrorFactory.createError(e),
                        "Failed to load valuation request"
                    )
                } finally {
                    // Runs on success, cancellation and failure alike, so the loader is disposed
                    // exactly once per launched coroutine.
                    loadingController.dispose()
                }
            }
        } catch (t: Throwable) {
            // Runs only if show or the first analytics call throws before the coroutine is
            // scheduled.
            loadingController.dispose()
            // The throwable is rethrown after cleanup, so the caller still sees the failure from
            // show or analytics.
            throw t
        }
    }

    override fun handleNewTaskCreated(resultCode: Int, data: Intent?) {
        // Cancelled results, or results with no Intent, are dropped silently.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Because of the !!, a RESULT_OK Intent that lacks this extra throws
            // NullPointerException instead of being ignored.
            val workerTaskDto = data.getParcelableExtra<WorkerTaskDto>("task_result_key")!!
            val newTask = workerTaskDto.toDomainObject()
            eventBus.post(NewTaskCreated(newTask))
        }
    }

    override fun handleNewNoteCreated(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The same rule applies as for tasks: a successful result must carry the note under
            // this key, or the !! throws.
            val noteDto = data.getParcelableExtra<NoteDto>("note_result_key")!!
            postNoteCreated(noteDto.toDomainObject())
        }
    }

    private fun postNoteCreated(note: Note) {
        eventBus.post(NewNoteCreated(note))
    }

    /**
     * Re-enables startNoteCreate. Until this is called, every later add-note request after the
     * first one is ignored.
     */
    override fun resetActivityStartedGuard() {
        createNoteActivityStarted = false
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    /**
     * The disposed flag makes repeat calls no-ops, so the bus never receives a second unregister
     * for this object.
     */
    override fun dispose() {
        if (!disposed) {
            disposed = true
            eventBus.unregister(this)
        }
    }
}
