/*
 * Backs the workfile screen: it wraps one WorkFile, builds the per-tab child view models in init
 * and saves the workfile. saveWorkFileAsync runs save(), which takes the latest repository copy
 * plus the vehicle tab's data. It then runs validateWorkfileForUpdate and
 * updateWorkfileWithLockAsync. That method pushes vehicle data to the estimating session, saves
 * the session through saveToEaaS and calls saveToRFCloud when vehicle or photo changes still need
 * the REST API. Any failure goes to onSaveWorkfileError, which chooses a dialog by error kind and
 * may call saveWorkFileAsync again. The instance registers on the Otto bus at the end of init and
 * unregisters in onDispose.
 */
package com.belremex.cccone.views.workFile.viewModels

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.estimating.EaaSError
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.tools.ExceptionUtilKt

import retrofit2.HttpException
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.dismissAsync
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.displayNegativePositivePickerDialogAsync
import com.belremex.cccone.app.ui.displayViewControllerAsync
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.constants.EventNames
import com.belremex.cccone.domainobjects.CustomerVisitStageType
import com.belremex.cccone.domainobjects.HttpWorkfileWithLockResponse
import com.belremex.cccone.domainobjects.TechUserPermissionCode
import com.belremex.cccone.domainobjects.WorkfileUpdateRequest
import com.belremex.cccone.domainobjects.WorkfileWithLockResponse
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi
import com.belremex.cccone.services.estimating.EaaSInvalidSessionError
import com.belremex.cccone.services.estimating.EaaSWorkfileLockedError
import com.belremex.cccone.services.estimating.EstimatingSessionStateChangedEvent
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.services.estimating.VehicleOptionError
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.services.totalLoss.ITotalLossService
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService
import com.belremex.cccone.services.workfile.ITasksService
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.services.workfile.WorkFileRestApi
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewModel
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesViewModel
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel
import com.belremex.cccone.views.workFile.areas.photos.viewModels.WorkfilePhotosTabViewModel
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewModel
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.WorkfileTasksTabViewModel
import com.belremex.cccone.views.workFile.areas.totalLoss.result.TotalLossPrediction
import com.belremex.cccone.views.workFile.areas.totalLoss.result.toAnalyticsLabel
import com.belremex.cccone.views.workFile.areas.totalLoss.result.toTotalLossPrediction
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.WorkfileVehicleOptionsViewModel
import com.belremex.cccone.views.workFile.events.NewNoteCreated
import com.belremex.cccone.views.workFile.events.NewNoteSaved
import com.belremex.cccone.views.workFile.events.NewTaskCreated
import com.belremex.cccone.views.workFile.events.NewTaskSaved
import com.belremex.cccone.views.workFile.events.TaskChange
import com.belremex.cccone.views.workFile.events.TaskChangeSaved
import com.belremex.cccone.views.workFile.events.WorkfileSaved
import com.belremex.cccone.views.workFile.models.immutable
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.objectModel.BaseModel
import com.belremex.framework.core.android.tools.DeviceUtil
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.FileSystemCache
import com.belremex.framework.core.common.collections.replaceIf
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.objectmodel.IPersistable
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isCancellationError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.core.common.tools.isCCCBusinessLogicException
import com.belremex.framework.core.common.tools.unwrapExceptionToTypes
import com.belremex.framework.core.common.tools.unwrappedExceptionIsType
import com.belremex.framework.ui.android.ApplicationDialog
import com.google.gson.Gson
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * True only when the result of unwrapExceptionToTypes for HttpException is an HttpException; a
 * null or other result gives false.
 */
val Throwable.isHttpError: Boolean
    get() = with(ExceptionUtilKt) { this@isHttpError.unwrapExceptionToTypes(HttpException::class) } is HttpException

/**
 * onSaveWorkfileError uses this check to send failures to onEaaSError; it works the same way as
 * isHttpError.
 */
val Throwable.isEaaSError: Boolean
    get() = with(ExceptionUtilKt) { this@isEaaSError.unwrapExceptionToTypes(EaaSError::class) } is EaaSError

/**
 * Returns false when features or enabledModels is null. Otherwise it returns true if any enabled
 * model equals the PredictTotalLoss code ignoring case, so an upper-case copy of the code still
 * matches.
 */
fun WorkFile.isTotalLossFeatureEnabled() = features?.enabledModels?.let { enabledModels ->
    CollectionUtil.contains(enabledModels) {
        AssignmentFeatureCode.PredictTotalLoss.value.equals(it, ignoreCase = true)
    }
} ?: false

/**
 * Parameters without val are used only in init to build the child view models and are not kept.
 * Those with val are read by the save, error and bus handling code.
 */
class WorkfileViewModel(
    workfile: WorkFile,
    referenceDataService: ReferenceDataService,
    tasksService: ITasksService,
    quickChatApi: CxpQuickChatApi,
    workFileService: IWorkfileService,
    private val workfileRestApi: WorkFileRestApi,
    private val appDialog: ApplicationDialog,
    private val appViewModel: AppViewModel,
    private val context: Context,
    private val vehicleTabViewModelFactory: WorkfileVehicleTabViewModel.Factory,
    private val userSettingsService: UserSettingsService,
    private val authorizationService: AuthorizationService,
    private val workfileRepository: IWorkfileRepository,
    workfileBusinessLogic: IWorkfileBusinessLogic,
    private val eventBus: Bus,
    val analyticsService: IAnalyticsService,
    environmentSettingsService: IEnvironmentSettingsService,
    networkConnectivityService: NetworkConnectivityService,
    clientFeatureService: IClientFeatureService,
    gson: Gson,
    resResolver: ResourceResolver,
    timeFormatter: ITimeFormatProvider,
    private val eaaSSessionAlertViewController: EaaSSessionAlertViewController,
    vehicleOptionsService: VehicleOptionsService,
    attachmentService: AttachmentService,
    fileSystemCache: FileSystemCache<*>,
    private val estimatingService: IEstimatingService,
    buildSheetUtil: BuildSheetUtil,
    val totalLossService: ITotalLossService
) : BaseModel(), IPersistable<WorkFile>
{
    /**
     * The instance given at construction. Bus handlers and child view models change it directly,
     * while save() works on latestWorkfile, which can be a different copy from the repository.
     */
    val workfile: WorkFile = workfile

    private val workFileService: IWorkfileService = workFileService

    val id: Long = workfile.id

    /**
     * Read once at construction. A null number becomes an empty string, so the title choice in
     * init can use isNotBlank.
     */
    val repairOrderNumber: String = workfile.repairOrderNumber.orEmpty()

    private val jobNumber: String = workfile.jobNumber.orEmpty()

    val isCarwiseEnabled: Boolean = workfile.isCarwiseEnabled

    val isTechnician: Boolean = appViewModel.isUserTechnician

    /**
     * Evaluated once at construction, so later permission changes are not seen here.
     */
    val canViewWorkOrders: Boolean = appViewModel
        .user
        .hasPermission(TechUserPermissionCode.ViewWorkOrders.value)

    val currentUserType: EventNames.UserType = appViewModel.currentUserType

    /**
     * Created on first access rather than in init. It casts context to FragmentActivity, so any
     * other context throws ClassCastException on first use. ViewModelProvider returns the instance
     * stored for that activity, so it is shared within the activity.
     */
    val vehicleViewModel: WorkfileVehicleTabViewModel by lazy {
        ViewModelProvider(
            context as FragmentActivity,
            vehicleTabViewModelFactory
        ).get(WorkfileVehicleTabViewModel::class.java)
    }

    /**
     * A copy of the reference taken at construction; assigning this var does not change workfile.
     */
    var vehicleScheduledOutDateTime: Date? = workfile.vehicleScheduledOutDateTime

    var overviewViewModel: WorkfileOverviewViewModel

    val vehicleOptionViewModel: WorkfileVehicleOptionsViewModel

    val notesViewModel: WorkfileNotesViewModel

    val repairPlanViewModel: WorkFileRepairPlanViewModel

    /**
     * Set only by onSessionStateChanged. It is null until a matching event arrives, and null again
     * once a session-closed event arrives.
     */
    var eaasSessionId: String? = null

    /**
     * After init exactly one of checklistViewModel and tasksTabViewModel is non-null, because
     * every branch there sets one and nulls the other.
     */
    val checklistViewModel: WorkfileChecklistTabViewModel?

    val tasksTabViewModel: WorkfileTasksTabViewModel?

    var photosTabViewModel: WorkfilePhotosTabViewModel? = null

    /**
     * Set only by onSaveWorkfileError, when the user presses the negative button on the offline
     * dialog. Nothing in this class resets it.
     */
    var shouldCancelClosing = false

    // Lock and session options of the save being handled, kept so a Retry repeats them.
    private var retryOverrideLock = false

    /**
     * Its default matches saveWorkFileAsync's default. Both retry fields are overwritten on each
     * failure before the error handler reads them.
     */
    private var retryShouldCloseSession = true

    val title: String

    val hasChecklistFeature: Boolean
        get() = appViewModel.hasChecklistFeature()

    //-----------------------------------------------------------------------------------------
    // Handling changes to the current session

    @Subscribe
    fun onSessionStateChanged(event: EstimatingSessionStateChangedEvent) {
        // Events for other workfiles are ignored. For this workfile the id is kept only while the
        // session is open, so a closed-session event sets eaasSessionId to null.
        if (this.id == event.state.workfileId) {
            this.eaasSessionId = if (event.state.isSessionOpen) event.state.sessionId else null
        }
    }

    // Ability to view parts
    val hasViewPartsPermissions: Boolean
        get() = authorizationService.hasFeatureCode("CCWPT") && isRepairOrder()

    // Ability to view workorders
    val hasViewWorkOrdersTabPermissions: Boolean
        get() = authorizationService.hasFeatureCode("CCWLB") && isRepairOrder()

    //-----------------------------------------------------------------------------------------

    private fun isRepairOrder(): Boolean {
        // Compares by reference with the stage constant. A repair-order stage still gives false
        // for estimating-only repairers.
        return workfile.stage === CustomerVisitStageType.CUSTOMER_VISIT_STAGE_REPAIR_ORDER && !appViewModel.repairer.isEstimatingOnly
    }

    fun isAssignment(): Boolean {
        return workfile.stage === CustomerVisitStageType.CUSTOMER_VISIT_STAGE_ASSIGNMENT
    }

    /**
     * Child view models receive this while it is still being built, before title is assigned and
     * before bus registration.
     */
    init {
        // Keeps the first known build sheet value as the baseline that isBuildSheetDirty compares
        // against. It is only filled while still null, so an earlier baseline is never
        // overwritten.
        if (workfile.originalBuildSheetApplied == null) {
            workfile.originalBuildSheetApplied = workfile.buildSheetApplied
        }

        // The last two arguments are always opposites: non-technicians pass true then false,
        // technicians pass false then true.
        overviewViewModel = WorkfileOverviewViewModel(
            resResolver,
            workfile,
            appViewModel,
            quickChatApi,
            authorizationService,
            !appViewModel.isUserTechnician,
            appViewModel.isUserTechnician)

        vehicleOptionViewModel = WorkfileVehicleOptionsViewModel(
            appViewModel,
            eventBus,
            gson,
            clientFeatureService,
            networkConnectivityService,
            workfileRepository,
            analyticsService,
            workfileBusinessLogic,
            this,
            vehicleOptionsService,
            attachmentService,
            fileSystemCache,
            estimatingService,
            buildSheetUtil)

        // Only the repair plan and checklist view models are handed to addDisposable here.
        notesViewModel = WorkfileNotesViewModel(this, referenceDataService, timeFormatter)

        repairPlanViewModel = WorkFileRepairPlanViewModel(this, workfileRestApi, appDialog).also {
            addDisposable(it)
        }

        // Technicians get the checklist tab only with both the checklist feature and the
        // ManageChecklist permission; otherwise they get the tasks tab. Other users need only the
        // feature.
        if (appViewModel.isUserTechnician) {
            if (hasChecklistFeature &&
                appViewModel.user.hasPermission(TechUserPermissionCode.ManageChecklist.value)) {

                checklistViewModel = WorkfileChecklistTabViewModel(
                    viewModel = this,
                    vehicle = workfile.vehicleInfo.immutable(),
                    authorizationService = authorizationService,
                    eventBus = eventBus,
                    timeFormatProvider = timeFormatter,
                    alternateLanguageEnabled = isAlternateLanguageEnabled
                ).also {
                    addDisposable(it)
                }

                tasksTabViewModel = null
            } else {
                tasksTabViewModel = WorkfileTasksTabViewModel(
                    viewModel = this,
                    tasksService = tasksService,
                    timeFormatter = timeFormatter,
                    eventBus = eventBus)

                checklistViewModel = null
            }
        } else {
            if (hasChecklistFeature) {
                checklistViewModel = WorkfileChecklistTabViewModel(
                    viewModel = this,
                    vehicle = workfile.vehicleInfo.immutable(),
                    authorizationService = authorizationService,
                    eventBus = eventBus,
                    timeFormatProvider = timeFormatter,
                    alternateLanguageEnabled = isAlternateLanguageEnabled
                ).also {
                    addDisposable(it)
                }

                tasksTabViewModel = null
            } else {
                tasksTabViewModel = WorkfileTasksTabViewModel(
                    viewModel = this,
                    tasksService = tasksService,
                    timeFormatter = timeFormatter,
                    eventBus = eventBus)

                checklistViewModel = null
            }
        }

        // Estimating only repairers show the job number, others the repair order number;
        //  both fall back to the owner's display name when blank.
        val newTitle = workfile.getOwner(appViewModel.isUserTechnician).getDisplayName(appViewModel.isUserTechnician)

        // For example, an estimating-only repairer whose job number is blank gets the owner's
        // display name, even when a repair order number is set.
        title = if (appViewModel.repairer.isEstimatingOnly) {
            if (jobNumber.isNotBlank()) jobNumber else newTitle
        } else {
            if (repairOrderNumber.isNotBlank()) repairOrderNumber else newTitle
        }

        // Once registered, the @Subscribe handlers can run, so this comes after all fields are
        // set. onDispose holds the matching unregister.
        eventBus.register(this)

        // totalLossPrediction is a getter declared further down, so reading it here needs no field
        // initialised. No event is sent when the workfile has no prediction result or no code.
        totalLossPrediction?.let {
            analyticsService.trackEvent(
                category = "Estimate",
                action = "ptl_result_found",
                label = it.toAnalyticsLabel()
            )
        }
    }

    /**
     * Disposes the session alert controller and leaves the bus before handing over to the base
     * disposal.
     */
    override fun onDispose() {
        eaaSSessionAlertViewController.dispose()
        eventBus.unregister(this)
        super.onDispose()
    }

    fun exposeAppViewModel(): AppViewModel {
        return this.appViewModel
    }

    /**
     * Returns null when there is no prediction result or the result has no code. Otherwise it
     * returns whatever toTotalLossPrediction maps the code to.
     */
    val totalLossPrediction: TotalLossPrediction?
        get() {
            if(workfile.totalLossPredictionResult == null) return null

            val totalLossPredictionCode = workfile.totalLossPredictionResult!!.totalLossPredictionCode

            totalLossPredictionCode?.let {
                return it.toTotalLossPrediction()
            }
            return null
        }

    /**
     * The permission is checked on every read, not cached.
     */
    val canOverrideLock: Boolean
        get() = appViewModel.user.hasPermission("OVERRIDE_WORKFILE_LOCK")

    val canLockEstimate: Boolean
        get() = appViewModel.user.hasPermission("LOCK_ESTIMATE")

    // Latest copy of the workfile from the repository, falling back to the one this
    // view model was created with.
    private val latestWorkfile: WorkFile
        get() = workfileRepository.getWorkfile(this.id) ?: workfile

    // Used to dictate whether the Total Loss analysis button should be shown to the user
    val isTotalLossAvailable: Boolean
        get() {

            // Technicians never see total loss. This is checked before any workfile data is read.
            if(isTechnician){
                tracerX.traceInfo("Workfile# ${latestWorkfile.id} is not TotalLossAvailable because user is a technician.")
                return false
            }

            val isTotalLossFeatureEnabled = latestWorkfile.isTotalLossFeatureEnabled()
            // A supplement is any supplement number starting with s in either case, such as "S01"
            // or "s1". A null number becomes empty and counts as not a supplement.
            val isSupplement = latestWorkfile.estimateSupplementNumber.orEmpty().lowercase().startsWith("s")
            val isNotSupplement = !isSupplement
            val isEstimateLocked = latestWorkfile.isEstimateLocked
            val isNotEstimateLocked = !isEstimateLocked
            val latestWorkfileId = latestWorkfile.id
            // All three must hold. For example, an enabled, unlocked workfile with supplement
            // number "E01" gives true, and the same workfile with "S01" gives false.
            val isTotalLossAvailable = isTotalLossFeatureEnabled && isNotSupplement && isNotEstimateLocked

            tracerX.traceInfo("Latest Workfile# $latestWorkfileId isTotalLossFeatureEnabled = $isTotalLossFeatureEnabled, estimateSupplementNumber does not start with 'S' = $isNotSupplement, and isNotEstimateLocked = $isNotEstimateLocked. It isTotalLossAvailable = $isTotalLossAvailable")

            return isTotalLossFeatureEnabled && isNotSupplement && isNotEstimateLocked
        }

    val isAlternateLanguageEnabled: Boolean
        get() = userSettingsService.getSetting("IsChecklistSpanishEnabled.userSettingKey", false)

    /**
     * Works on the repository's latest copy, not the constructor's workfile, and overwrites that
     * copy's vehicleInfo with the vehicle tab's current data. This copy is what gets validated and
     * sent.
     */
    override fun save(): WorkFile {

        val workfile = latestWorkfile

        workfile.vehicleInfo = vehicleViewModel.save()

        return workfile
    }

    /**
     * Opens a session only when none is open, so both setters below can call it without checking
     * first.
     */
    private suspend fun openEstimatingSession(estimatingService: IEstimatingService) {
        if (!estimatingService.isSessionOpen) {
            estimatingService.openSession()
        }
    }

    private suspend fun setInspectedVehicle(standardVehicle: StandardVehicle, estimatingService: IEstimatingService) {
        openEstimatingSession(estimatingService)

        Tracer.traceDebugC("EaaS", "Setting standard vehicle to EaaS, workfileId ${workfile.id}")
        estimatingService.setInspectedVehicle(standardVehicle)
    }

    private suspend fun setVehicleOptions(estimatingService: IEstimatingService) {
        openEstimatingSession(estimatingService)

        Tracer.traceDebugC("EaaS", "Setting workfile vehicle options to EaaS, workfileId ${workfile.id}")
        // Sends the selected option codes and the vehicle's selected packages. A null vehicle
        // sends an empty package list.
        estimatingService.setVehicleOptions(
            options = vehicleOptionViewModel.getCurrentSelectedCodes().toList(),
            packages = vehicleOptionViewModel.vehicle?.selectedPackages.orEmpty()
        )

        // Tracked only after setVehicleOptions returns; a failure there throws before the event.
        analyticsService.trackEvent(
            category = "Vehicle",
            action = "options_saved",
            label = null
        )
    }

    /**
     * Runs on Dispatchers.Main. It sends the standard vehicle, then the options, and then, if a
     * session is open, the vehicle info and the session save. A locked-workfile error becomes a
     * response with isLocked set instead of an exception. The REST save follows when its condition
     * below holds.
     */
    private suspend fun updateWorkfileWithLockAsync(
        request: WorkfileUpdateRequest,
        saveVehicleOptions: Boolean,
        shouldCloseSession: Boolean
    ): WorkfileWithLockResponse? {

        return withContext(Dispatchers.Main) {

            val standardVehicle = vehicleViewModel.standardVehicle

            // Setting the inspected vehicle opens a session if needed, so with a standard vehicle
            // the session checks below see it open unless opening threw.
            if (standardVehicle != null) {
                setInspectedVehicle(standardVehicle, estimatingService)
            }

            // Options reach the session only when they changed, the caller allows it and the
            // workfile is native.
            if (vehicleOptionViewModel.isDirty() && saveVehicleOptions && workfile.isNative) {
                setVehicleOptions(estimatingService)
            }

            var response: WorkfileWithLockResponse? = null;
            // Without an open session nothing is saved to it, and only the REST step below can
            // produce a response.
            if (estimatingService.isSessionOpen) {

                // Captured before the calls below, so the error messages can show it beside the
                // session id read at failure time.
                val sessionId = estimatingService.sessionManager.getSessionID(id)

                if (vehicleViewModel.isDirty()) {
                    try {
                        Tracer.traceDebugC("EaaS", "Setting workfile vehicle information to EaaS, workfileId ${workfile.id}")
                        estimatingService.setVehicleInfo(vehicleViewModel.save())
                    } catch (exception: CancellationException) {
                        Tracer.traceInfo("User cancelled the set vehicle info network call during workfile save")
                    } catch (exception: Exception) {
                        val errorMessage =
                            "Failed to set vehicle information to EaaS during workfile save.  SessionId = ${sessionId}, " +
                                "CurrentSessionId = ${estimatingService.sessionManager.getSessionID(id)}, " +
                                "Workfile.EaaSSessionId = ${sessionId}, " +
                                "isSessionOpen = ${estimatingService.isSessionOpen}"

                        // This wrapper is not a WorkfileSaveError, so onSaveWorkfileError handles
                        // it through its other branches.
                        throw CCCException(errorMessage, exception)
                    }
                }

                try {
                    response = saveToEaaS(estimatingService, request.overrideLock, shouldCloseSession, sessionId)
                } catch (exception: Exception) {
                    // saveToEaaS wraps its failures in two layers, so the lock error is searched
                    // for with unwrapExceptionToTypes instead of a direct type check.
                    val wrappedLockError =
                        exception.unwrapExceptionToTypes(
                            EaaSWorkfileLockedError::class.java
                        )
                    val lockError = wrappedLockError as? EaaSWorkfileLockedError

                    if (lockError != null) {
                        // A locked workfile comes back as a normal response carrying isLocked and
                        // the lock details. return@withContext skips the REST step.
                        response = WorkfileWithLockResponse()
                        response.isLocked = true
                        response.lockInformation = lockError.lockInfo

                        return@withContext response
                    }

                    throw exception
                }
            }

            // && binds tighter than ||. The REST save runs when the vehicle changed with no open
            // session, or whenever any attachment is dirty. For example, with an open session and
            // a dirty photo it still runs, and its response replaces the session save's response.
            if (vehicleViewModel.isDirty() && !estimatingService.isSessionOpen || getPhotoSharingStateIsDirty()) {
                response = saveToRFCloud(request)
            }

            // Null when neither step ran, for example with no open session and nothing dirty.
            response
        }
    }

    /**
     * Saves the open session, marks its state clean and closes it when asked. The returned
     * response always carries this view model's workfile.
     */
    @Throws(WorkfileSaveError::class)
    private suspend fun saveToEaaS(
        estimatingService: IEstimatingService,
        overrideLock: Boolean,
        shouldCloseSession: Boolean,
        eaasSessionId: String?
    ): WorkfileWithLockResponse {

        val trace = analyticsService.newPerfTrace(
            traceName = "workfile_save_eaas",
            category = "Workfile"
        )
        trace.start()

        val response = WorkfileWithLockResponse()
        try {
            Tracer.traceDebugC("EaaS", "Saving workfile to EaaS, workfileId ${workfile.id}")

            estimatingService.saveSession(overrideLock)

            trace.stop()

            response.workFile = workfile

            analyticsService.trackEvent(
                    category = "Workfile",
                    action = "workfile_saved",
                    label = "eaas"
            )

            // Cleared only after saveSession succeeds; a failed save leaves the dirty flag
            // unchanged.
            estimatingService.sessionManager.setSessionStateIsDirty(workfileId = id, isDirty = false)
        } catch (exception: CancellationException) {
            // Cancellation passes through unwrapped, so onSaveWorkfileError can match it in its
            // first, silent branch.
            throw exception
        } catch (exception: Exception) {
            // The error has three layers: WorkfileSaveError, whose cause the error handler
            // inspects, then a message with the session ids, then the original exception.
            throw WorkfileSaveError(
                type = WorkfileSaveStrategyType.EaaS,
                message = "An error occurred saving workfile.  workfileId: ${workfile.id}, overrideLock: $overrideLock",
                innerEx = CCCException("An error occurred when attempting to save session from workfile save.  SessionId = ${eaasSessionId}, " +
                        "CurrentSessionId = ${estimatingService.sessionManager.getSessionID(id)}, " +
                        "Workfile.EaaSSessionId = ${eaasSessionId}, " +
                        "isSessionOpen = ${estimatingService.isSessionOpen}", exception)
            )
        }

        // Runs only after a successful save. A close failure is traced and ignored, so the save
        // still returns its response.
        if (shouldCloseSession && estimatingService.isSessionOpen) {
            try {
                Tracer.traceDebugC("EaaS", "Attempting to close session for workfileId ${workfile.id}")
                estimatingService.closeSession()
            } catch (exception: Exception) {
                Tracer.traceError(exception, "Failed to close session from workfile save")
            }
        }

        return response
    }

    /**
     * Runs on Dispatchers.IO and returns the API result's response field, which can be null. The
     * saved event is tracked only when that response has a workfile.
     */
    private suspend fun saveToRFCloud(request: WorkfileUpdateRequest): WorkfileWithLockResponse? {

        return withContext(Dispatchers.IO) {

            var response: WorkfileWithLockResponse? = null

            val trace = analyticsService.newPerfTrace(
                traceName = "workfile_save_cloud",
                category = "Workfile"
            )
            trace.start()

            try {
                val result = workfileRestApi.updateWorkFileWithLockAsync(request)
                result.response?.let {
                    response = it
                    if (it.workFile != null) {
                        analyticsService.trackEvent(
                            category = "Workfile",
                            action = "workfile_saved",
                            label = "rf_cloud"
                        )
                    }
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // The HTTP or other error becomes the cause; onSaveWorkfileError checks that cause
                // for an HttpException with status 409.
                throw WorkfileSaveError(
                    type = WorkfileSaveStrategyType.RFCloud,
                    message = "An error occurred while saving workfile.  workfileId: ${request.workFile.id}, overrideLock: ${request.overrideLock}",
                    innerEx = exception
                )
            }

            trace.stop()

            response
        }
    }

    /**
     * Failures in the try block are not rethrown. They go to onSaveWorkfileError, and a failure
     * inside that handler is shown in an error dialog. The result is null on failure unless a
     * retry or a 409 body supplies a response.
     */
    suspend fun saveWorkFileAsync(
        saveVehicleOptions: Boolean = true,
        shouldRetry: Boolean = true,
        showSaveDialog: Boolean = true,
        shouldCloseSession: Boolean = true,
        overrideLock: Boolean = false,
        isJumpStarting: Boolean = false
    ): WorkfileWithLockResponse? {

        var response: WorkfileWithLockResponse? = null
        // The busy overlay is shown only when showSaveDialog is true; retries started from the
        // error handler show it again by default.
        val overlay = if (showSaveDialog) appDialog.displayBusyIndicator("Saving changes...") else null
        try {
            val wf = save()
            val deviceName = DeviceUtil.getDeviceName()
            val request = WorkfileUpdateRequest(wf, overrideLock, deviceName)
            validateWorkfileForUpdate(request.workFile)
            response = this.updateWorkfileWithLockAsync(request, saveVehicleOptions, shouldCloseSession)
            // Runs only after the update succeeds, using the workfile that was validated and sent.
            workFileService.saveWorkfileToMruAsync(request.workFile)
        } catch (exception: Exception) {
            // Dismissed before any error dialog is shown; finally dismisses it again on every
            // path.
            overlay?.dismissAsync()
            // Stored before handling so that the Retry in the network-error branch repeats this
            // save's lock and session options.
            retryOverrideLock = overrideLock
            retryShouldCloseSession = shouldCloseSession
            try {
                response =
                    onSaveWorkfileError(
                        exception,
                        saveVehicleOptions,
                        shouldRetry,
                        isJumpStarting
                    )
            } catch (errorHandlingException: Exception) {
                appDialog.displayErrorAsync(errorHandlingException, "Failed to update workfile")
            }
        } finally {
            overlay?.dismissAsync()
        }
        return response
    }

    /**
     * Uses the callback when one is given, otherwise the app dialog. Every call in this class
     * leaves the callback out.
     */
    private suspend fun displayError(
        ex: Exception,
        message: String,
        onDisplayErrorAsync: (suspend (Exception, String) -> Unit)? = null
    ) {
        if (onDisplayErrorAsync != null) {
            onDisplayErrorAsync(ex, message)
            return
        }
        appDialog.displayErrorAsync(ex, message)
    }

    /**
     * The when branches are tried in order, so the cancellation and network checks come before the
     * type checks. The network Retry passes shouldRetry true. The other retries pass false and
     * fall back to the default lock, session and jump-start options.
     */
    private suspend fun onSaveWorkfileError(
        ex: Exception,
        saveVehicleOptions: Boolean = true,
        shouldRetry: Boolean = true,
        isJumpStarting: Boolean = false
    ): WorkfileWithLockResponse? {
        var response: WorkfileWithLockResponse? = null
        when {
            ex.isCancellationError() -> {
                // Do nothing.
            }
            // During jump start only an error is shown. Otherwise a two-button dialog appears,
            // where the negative button sets shouldCancelClosing and the positive one changes
            // nothing here.
            ex.isDeviceOfflineNetworkError -> {
                if (isJumpStarting) {
                    displayError(ex, "Failed to update workfile")
                } else {
                    val selection = appDialog.displayNegativePositivePickerDialogAsync(
                        R.string.empty,
                        R.string.workfile_save_offline_error_message,
                        R.string.no_all_caps,
                        R.string.yes_all_caps
                    )
                    if (selection == DialogInterface.BUTTON_NEGATIVE) {
                        shouldCancelClosing = true
                    }
                }
            }
            ex.isNetworkError -> {
                if (isJumpStarting) {
                    displayError(ex, "Failed to update workfile")
                } else {
                    // Taken from the retry fields because this function has no lock or session
                    // parameters. The fields hold the options of the save that just failed.
                    val overrideLock = retryOverrideLock
                    val shouldCloseSession = retryShouldCloseSession
                    val selection = appDialog.displayNegativePositivePickerDialogAsync(
                        R.string.empty,
                        R.string.workfile_save_network_error_message,
                        R.string.close_all_caps,
                        R.string.retry_all_caps
                    )
                    // Retry passes shouldRetry true, so the user can retry again each time the
                    // network error comes back.
                    if (selection == DialogInterface.BUTTON_POSITIVE) {
                        response = saveWorkFileAsync(
                            saveVehicleOptions,
                            true,
                            shouldCloseSession = shouldCloseSession,
                            overrideLock = overrideLock,
                            isJumpStarting = isJumpStarting
                        )
                    }
                }
            }
            ex is WorkfileSaveError -> {
                val cause = ex.cause
                if (cause != null) {
                    when {
                        cause is HttpException -> {
                            // For status 409 the error body is parsed as
                            // HttpWorkfileWithLockResponse and its response is returned with no
                            // error dialog; any other status shows the error.
                            if (cause.code() == 409) {
                                val errBody = cause.response()?.errorBody()
                                val httpResult = Gson().fromJson(
                                    errBody?.charStream(),
                                    HttpWorkfileWithLockResponse::class.java
                                )
                                response = httpResult.response
                            } else {
                                displayError(ex, "Failed to update workfile")
                            }
                        }
                        // Shows the business message, then, if the wrapper counts as unauthorized
                        // and retries are allowed, saves once more with shouldRetry false.
                        cause.isCCCBusinessLogicException -> {
                            displayError(ex, ex.message ?: "Failed to update workfile")

                            if (ex.isUnauthorizedError && shouldRetry) {
                                response = saveWorkFileAsync(saveVehicleOptions, false)
                            }
                        }
                        else -> {
                            // Only an invalid session leads to a retry, and only when shouldRetry
                            // is true; onEaaSError shows its own dialogs.
                            if (cause.isEaaSError) {
                                val shouldRetryAfterEaaSException = onEaaSError(ex, shouldRetry)

                                if (shouldRetryAfterEaaSException) {
                                    response = saveWorkFileAsync(saveVehicleOptions, false)
                                }
                            } else {
                                displayError(ex, "Failed to update workfile")
                            }
                        }
                    }
                }
            }
            ex is VehicleOptionError -> {
                displayError(ex, "Unable to save vehicle options")
            }
            // validateWorkfileForUpdate failures arrive here unwrapped, so their messages, such as
            // the invalid plate state one, are shown as they are.
            ex is CCCBusinessLogicException -> {
                displayError(ex, ex.message ?: "Failed to update workfile")

                if (ex.isUnauthorizedError && shouldRetry) {
                    response = saveWorkFileAsync(saveVehicleOptions, false)
                }
            }
            else -> {
                // Errors that are not WorkfileSaveError or matched above land here, for example
                // from opening the session or setting the inspected vehicle.
                if (ex.isEaaSError) {
                    val shouldRetryAfterEaaSException = onEaaSError(ex, shouldRetry)

                    if (shouldRetryAfterEaaSException) {
                        response = saveWorkFileAsync(saveVehicleOptions, false)
                    }
                } else {
                    displayError(ex, "Failed to update workfile")

                    if (ex.isUnauthorizedError && shouldRetry) {
                        response = saveWorkFileAsync(saveVehicleOptions, false)
                    }
                }

            }
        }
        return response
    }

    /**
     * Returns whether the caller should save again. That happens only for an invalid session and
     * only when shouldRetry is true, and the session alert is displayed first.
     */
    private suspend fun onEaaSError(
        ex: Exception,
        shouldRetry: Boolean
    ): Boolean {
        return when {
            ex.unwrappedExceptionIsType(EaaSInvalidSessionError::class) -> {
                Tracer.traceError(
                    ex,
                    "Failed to save workfile to EaaS.  Invalid Session, will attempt to open new session."
                )

                // The alert controller gets the constructor's workfile just before it is
                // displayed.
                eaaSSessionAlertViewController.workfile = workfile
                appDialog.displayViewControllerAsync(eaaSSessionAlertViewController)

                shouldRetry
            }
            else -> {
                displayError(ex, "Failed to update workfile")
                false
            }
        }
    }

    /**
     * Changes the workfile it is given, which is the one about to be sent. It throws on a null
     * stage, turns an empty plate state into null and requires any other state to be exactly two
     * characters. For example, "" becomes null and passes, "TX" passes and "ABC" throws.
     */
    private fun validateWorkfileForUpdate(workfile: WorkFile) {
        if (workfile.stage == null) {
            throw CCCBusinessLogicException("Failed to update workfile.  Trying to update a Workfile which contains an invalid Customer Visit stage. (id=${workfile.id}, stageId=${workfile.customerVisitID})")
        }
        // An empty license plate state is treated as unset
        if (workfile.vehicleInfo.licensePlateStateCode != null && workfile.vehicleInfo.licensePlateStateCode?.length == 0) {
            workfile.vehicleInfo.licensePlateStateCode = null
        }
        if (workfile.vehicleInfo.licensePlateStateCode != null) {
            if (workfile.vehicleInfo.licensePlateStateCode?.length != 2) { // must be 2 characters
                throw CCCBusinessLogicException("Failed to update workfile.  Invalid vehicle license plate state")
            }
        }
    }

    @Subscribe
    fun onWorkfileSavedEvent(event: WorkfileSaved) {
        // The event's contents are not read, so every WorkfileSaved post resets this view model.
        resetDirtyState()
    }

    /**
     * True if any of four sources changed. resetDirtyState clears only the vehicle tab, so photo,
     * option and build sheet changes stay dirty until their own state changes.
     */
    override fun isDirty(): Boolean {
        return vehicleViewModel.isDirty() ||
            getPhotoSharingStateIsDirty() ||
            vehicleOptionViewModel.isDirty() ||
            isBuildSheetDirty
    }

    override fun resetDirtyState() {
        vehicleViewModel.resetDirtyState()
    }

    /**
     * Compares against the baseline fixed in init; a null current value differs from a non-null
     * baseline.
     */
    private val isBuildSheetDirty
        get() = workfile.buildSheetApplied != workfile.originalBuildSheetApplied

    private fun getPhotoSharingStateIsDirty(): Boolean {
        // Reads the repository's latest copy, so attachment changes stored there count even when
        // this workfile instance is older.
        return latestWorkfile.attachments.any { a -> a.isDirty }
    }

    //region Work file navigation bar animation

    val shouldDisplayNavigationAnimation: Boolean
        get() = workfileTabAnimationCount < TabBarAnimationLimit

    /**
     * Adds one to the stored count. Counts 0 to 4 keep the animation shown, and at 5
     * shouldDisplayNavigationAnimation becomes false.
     */
    fun onWorkfileTabAnimationCompleted() {
        this.userSettingsService.setSetting(
            "WorkfileTabBarAnimationCount",
            this.workfileTabAnimationCount + 1
        )
    }

    /**
     * Starts at 0 when the setting has never been stored.
     */
    private val workfileTabAnimationCount: Int
        get() = this.userSettingsService.getSetting("WorkfileTabBarAnimationCount", 0)

    //endregion

    @Subscribe
    fun onWorkfileTasksUpdated(event: TaskChange) {
        // Updates only the in-memory workfile's task list, matching by task id, and then posts
        // TaskChangeSaved. Nothing is sent to a server here.
        workfile.workerTasks.replaceIf(event.task) { t ->
            t.id == event.task.id
        }
        eventBus.post(TaskChangeSaved(event.task))
    }

    @Subscribe
    fun onNewTaskCreated(event: NewTaskCreated) {
        // Appends without a duplicate check, so the same NewTaskCreated posted twice adds the task
        // twice.
        workfile.workerTasks.add(event.task)
        eventBus.post(NewTaskSaved(event.task))
    }

    @Subscribe
    fun onNewNoteCreated(event: NewNoteCreated) {
        // Like tasks, the note is appended to the in-memory list without a duplicate check, then
        // confirmed on the bus.
        workfile.notes.add(event.note)
        eventBus.post(NewNoteSaved(event.note))
    }

    /**
     * Copies the currently selected vehicle option codes onto the workfile's vehicle
     * so the workfile is ready for Jump Start.
     */
    fun onJumpStartReady() {
        // Copies a snapshot list; later option changes are not copied until this runs again.
        workfile.vehicleInfo.setOptionsCodes(vehicleOptionViewModel.getCurrentSelectedCodes().toList())
    }

    /**
     * Marks the workfile as having estimate lines once an estimate has been created.
     */
    fun onEstimateCreated() {
        workfile.linesExist = true
    }

    fun shouldShowPTLButton(): Boolean {
        // True only for a non-empty code; a null result, a null code or an empty code give false.
        // This reads the constructor's workfile, while isTotalLossAvailable reads the repository
        // copy.
        val hasPTLStatus = workfile.totalLossPredictionResult?.totalLossPredictionCode.isNullOrEmpty().not()
        tracerX.traceInfo("Workfile# ${workfile.id} has TotalLossPredictionCode = $hasPTLStatus, isTotalLossAvailable = $isTotalLossAvailable")
        return hasPTLStatus && isTotalLossAvailable
    }

    companion object {
        /**
         * Number of completed tab bar animations after which the animation is no longer shown.
         */
        const val TabBarAnimationLimit = 5
    }
}
