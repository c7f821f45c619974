/*
 * Drives the estimate tab of a workfile, choosing between a loaded estimate list, an empty-state
 * message and a composable start screen that offers jumpstart and total-loss prediction. Loading
 * starts in loadContent or in a successful jumpstart or total-loss activity result. It goes
 * through launchEstimateRequest and requestEstimate, which awaits viewModel.getEstimateAsync
 * behind a loading overlay and then calls onEstimateLoadSuccess or onEstimateLoadError. The
 * injected workfileViewModel is shared state: a successful load writes estimate details back into
 * its workfile, and the jumpstart and empty-state checks read from it. run must come before the
 * other callbacks because it creates poiDialog and registers the estimate observer that rebinds
 * and re-renders the list.
 */
package com.belremex.cccone.views.workFile.areas.estimate

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.ui.ViewModelDiffCallback
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.framework.core.android.objectModel.use
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.databinding.WorkfileTabEstimateBinding
import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.EstimateInfo
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.services.authentication.LifecycleAwareReauthRetryManager
import com.belremex.cccone.services.authentication.ReauthRetryManager
import com.belremex.cccone.services.clientFeature.ClientFeatureService
import com.belremex.cccone.services.workfile.EstimateError
import com.belremex.cccone.services.workfile.EstimateErrorType
import com.belremex.cccone.services.workfile.EstimateState
import com.belremex.cccone.services.workfile.GlobalErrors
import com.belremex.cccone.views.vinScan.VinScanUtil
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.WorkfileViewController
import com.belremex.cccone.views.workFile.areas.common.estimate.EstimateViewAdapter
import com.belremex.cccone.views.workFile.areas.common.estimate.EstimateViewDataTemplateSelector
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabMaterialSheetViewController
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.ElasticCoordinatorLayout
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.SwipeLayoutEx
import com.belremex.cccone.views.workFile.areas.estimate.lines.EstimateLineViewModel
import com.belremex.cccone.views.workFile.areas.estimate.notes.EstimateLineNoteViewModel
import com.belremex.cccone.views.workFile.areas.estimate.notes.startEstimateNoteActivity
import com.belremex.cccone.views.workFile.areas.jumpstart.JUMPSTART_REQUEST_CODE
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartValidationMessage
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartValidator
import com.belremex.cccone.views.workFile.areas.jumpstart.loading.JumpStartPOIDialog
import com.belremex.cccone.views.workFile.areas.jumpstart.loading.JumpstartStartView
import com.belremex.cccone.views.workFile.areas.jumpstart.loading.POIDialogResult
import com.belremex.cccone.views.workFile.areas.totalLoss.TOTAL_LOSS_REQUEST_CODE
import com.belremex.cccone.views.workFile.areas.totalLoss.navigation.PredictionStartSource
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PointOfImpactOrdinal
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel
import com.belremex.cccone.views.workFile.events.EstimateCreated
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.async.Dispatcher
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.analytics.IPerfTrace
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The ViewController for Estimate Area in a Workfile.
 */
class EstimateViewController(
    override val viewModel: EstimateViewModel,
    private val vehicleViewModel: WorkfileVehicleTabViewModel,
    activity: BaseActivity,
    navigator: INavigationController,
    parent: ActivityViewController<*, *>,
)
    : WorkfileTabMaterialSheetViewController<EstimateViewModel, WorkfileTabEstimateBinding>(viewModel, activity, navigator, parent, R.layout.workfile_tab_estimate),
    IWorkfileAreaViewController, IEstimateCommandHandler {

    /**
     * @see IWorkfileAreaViewController.tabId
     */
    override val tabId = WorkfileTabItemIdentifier.Estimate

    /**
     * Injected after construction; reading this or any other lateinit field before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workfileViewModel: WorkfileViewModel

    /**
     * Provides workfileState for the analytics eligibility check and is passed to the jumpstart
     * validator.
     */
    @Inject
    lateinit var workfileBusinessLogic: IWorkfileBusinessLogic

    @Inject
    lateinit var connectivityService: NetworkConnectivityService

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var clientFeatureService: ClientFeatureService

    @Inject
    lateinit var pendoService: IAndroidPendoService

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dispatcher: Dispatcher

    /**
     * The qualifier selects the IPerfTrace bound under the name jumpstart; the trace starts when
     * the user taps the jumpstart button.
     */
    @Inject
    @Named("jumpstart")
    lateinit var jsPerfTracer: IPerfTrace

    /**
     * Lazy so that the injected workfileBusinessLogic is read on first validation rather than at
     * construction, when the lateinit field is still unset.
     */
    private val validator by lazy {
        JumpStartValidator(workfileBusinessLogic, analyticsService)
    }

    /**
     * Created on the first unauthorized load error and reused for later ones until onDeactivated
     * clears it.
     */
    private var retryManager: ReauthRetryManager? = null

    /**
     * Assigned in run; onActivityResult and onValidationError use it, so they depend on run having
     * been called first.
     */
    private lateinit var poiDialog: JumpStartPOIDialog

    /**
     * Initializes a new instance of <see cref="EstimateViewController"/>
     */
    init {
        this.title = this.tabId.title()
        screenName = "workfile_estimate_screen"
        iconResourceId = R.drawable.vehicle_tab_icon
    }


    override fun run() {
        super.run()
        backIndicatorDrawable = ResourcesCompat.getDrawable(activity.resources, com.belremex.framework.ui.R.drawable.ic_close_white_22dp, null)

        // Built here rather than at construction because it needs the injected workfileViewModel
        // and connectivityService.
        poiDialog = JumpStartPOIDialog(activity, workfileViewModel, connectivityService, analyticsService, appDialog)

        // Setup view model subscription
        viewModel.estimate.observe(activity) {
            // Each estimate emission rebinds the layout, refreshes the total-loss flag and
            // resubmits the line list; the observer is tied to the activity and removed in
            // onDispose.
            bindViewModel(viewModel)
            configureViewModel()
            renderEstimateUI()
        }
    }

    private fun configureViewModel() {
        viewModel.setTotalLossAvailable(workfileViewModel.isTotalLossAvailable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // See if the result was OK and we have a proper request code
        // Only successful results for request codes 9001 and 9002 are handled here; every other
        // result is left to the superclass.
        if (resultCode == Activity.RESULT_OK && (requestCode == JUMPSTART_REQUEST_CODE || requestCode == TOTAL_LOSS_REQUEST_CODE))
        {
            // See if estimate is ready
            val isEstimateReady = data?.getBooleanExtra("JUMPSTART_IS_ESTIMATE_READY", false)
            // With a null Intent all four values are null, so none of the branches below match and
            // only the delayed dialog reset runs.
            val isUnsupported = data?.getBooleanExtra("JUMPSTART_IS_UNSUPPORTED", false)
            val validationMessageTitle: String? = data?.getStringExtra("JUMPSTART_VALIDATION_ERROR_TITLE")
            val validationMessage: String? = data?.getStringExtra("JUMPSTART_VALIDATION_ERROR_MESSAGE")

            // Reset the POI dialog after a short delay.
            CoroutineApplicationScope.uiThreadScope.launch {
                // The reset runs 150 ms later on the UI scope, after this method has returned and
                // the branch below has already been handled.
                delay(150L)
                poiDialog.reset()
            }

            Tracer.traceDebug("Jumpstart Activity has finished.  IsEstimateReady = $isEstimateReady")
            // Priority order: a ready estimate wins over an unsupported vehicle, which wins over a
            // validation error; a validation error is forwarded only when both the title and
            // message extras are present.
            if (isEstimateReady == true) {
                onJumpStartReady()
            } else if (isUnsupported == true) {
                appDialog.displayOkAlert("Detailed data does not exist for the selected vehicle.", "Unsupported vehicle", null)
            } else if (validationMessageTitle != null && validationMessage != null) {
                onValidationError(JumpStartValidationMessage(validationMessageTitle, validationMessage))
            }
        }
    }

    private fun onJumpStartReady() {
        // Announces the new estimate on the event bus and notifies the workfile view model before
        // the estimate fetch is queued.
        eventBus.post(EstimateCreated)
        workfileViewModel.onJumpStartReady()

        launchEstimateRequest()
    }

    /**
     * Launches the jumpstart activity if valid.
     */
     private fun launchJumpstart() {
        if (validateForJumpstart()){
            activity.startJumpstartActivity(workfileViewModel.id)
        }
    }

    /**
     * validate returns null when jumpstart is allowed. A non-null message goes to
     * onValidationError through also, and the comparison then yields false. For example, a missing
     * primary impact opens the POI dialog and returns false, so launchJumpstart does not start the
     * activity itself.
     */
    private fun validateForJumpstart(): Boolean{
        // Validate that jump start can be performed on this workfile.
        return validator.validate()?.also { onValidationError(it) } == null
    }

    /**
     * Handles cases where validation fails.
     */
    private fun onValidationError(validationError: JumpStartValidationMessage){

        // Only this exact title opens the point-of-impact dialog; any other title, even one that
        // differs only in case, gets a plain OK alert.
        if(validationError.title == "Primary impact required"){
            // The dialog is awaited in a coroutine. Choosing a primary impact saves it as the
            // primary point and starts jumpstart without validating again; cancelling does
            // nothing.
            launch {
                when (val result = poiDialog.show(validationError)) {
                   is POIDialogResult.PrimaryPOISelected -> {
                        vehicleViewModel.onChangePoi(result.primaryPOI, PointOfImpactOrdinal.Primary)
                        execJumpstartAfterValidation(result.primaryPOI)
                   }

                    is POIDialogResult.Cancelled -> {}
                }
            }
        }
        else {
            appDialog.displayOkAlert(validationError.message, validationError.title, null)
        }
    }

    /**
     * Stores the chosen impact as primary and then starts the jumpstart activity for the current
     * workfile id.
     */
    private fun execJumpstartAfterValidation(poi: PointOfImpact){
        vehicleViewModel.onChangePoi(poi, PointOfImpactOrdinal.Primary)
        activity.startJumpstartActivity(workfileViewModel.id)
    }

    override fun trackAnalyticsScreenView() {
        super.trackAnalyticsScreenView()
        trackEstimateTabClickedPendoEventIfEligible()
    }

    /**
     * The event fires only when the workfile state is loaded and the workfile is an assignment,
     * the carrier code equals AL, no estimate lines exist and at least one attachment exists. A
     * null insurance company gives a null carrier code, so no event is tracked.
     */
    private fun trackEstimateTabClickedPendoEventIfEligible(){
        workfileBusinessLogic.workfileState.value?.let { workfile ->
            val isAssignment = workfileViewModel.isAssignment()
            val carrierCode = workfile.claimInfo.insuranceCompany?.carrierCode
            val isAllstate = carrierCode == "AL"
            val linesExist = workfile.linesExist
            val isAttachmentsEmpty = workfile.attachments.isEmpty()

            if(isAssignment && isAllstate && !linesExist && !isAttachmentsEmpty)
                pendoService.track(PENDO_ESTIMATE_TAB_CLICKED_EVENT)
        }
    }

    override fun loadContent() {
        // Ensure that there is data to load
        if (workfileViewModel.workfile.estimateExists()) {
            // When an estimate already exists it is fetched directly, and the empty-state branches
            // are skipped.
            launchEstimateRequest()
        } else {
            // Is jump start permitted on this vehicle.
            val isJumpStartPermitted = isJumpStartPermitted()
            val shouldShowPTLButton = workfileViewModel.shouldShowPTLButton()

            // With neither jumpstart nor total-loss prediction available, the generic no-estimate
            // text is shown. Otherwise, if VIN scan is allowed, the empty state shows the
            // jumpstart hint. In every other case the composable start screen is rendered.
            if (!isJumpStartPermitted && !shouldShowPTLButton ) {
                viewModel.noEstimateText = viewModel.noEstErrMsg
                viewModel.noEstimateSubText = ""
                viewModel.isNoEstimateViewVisible = true
                renderEmptyState()
            } else if(VinScanUtil.isVinScanAllowed(workfileViewModel.workfile, appViewModel.isUserTechnician, clientFeatureService)){
                viewModel.noEstimateSubText = viewModel.noEstJumpstartMsg
                viewModel.isNoEstimateViewVisible = true
                renderEmptyState()
            } else {
                renderJumpStart(isJumpStartPermitted)
            }
        }
    }

    /**
     * Is jump start permitted on this vehicle.
     */
    private fun isJumpStartPermitted(): Boolean {
        // A missing parent controller counts as not permitted, because null == true is false.
        return workfileViewController?.isJumpStartPermitted() == true
    }

    /**
     * Handles cases where the existing content should be reloaded.
     */
    override fun shouldReloadContent() {
        // Clears the loaded flag and resets the estimate controller state, which requestEstimate
        // reads before each load.
        didLoadContent = false
        viewModel.estimateController.resetState()
    }

    /**
     * Renders the state when the estimate has not yet been created using jumpstart
     */
    private fun renderJumpStart(isJumpstartPermitted: Boolean){
        val estimate: Estimate? = viewModel.estimate.value
        // The start screen is composed only while no estimate value is present; once an estimate
        // has arrived, this call leaves the views untouched.
        if (estimate == null) {
            // Set up the view
            binding?.viewComposable?.visibility = View.VISIBLE
            binding?.constraintLayout?.visibility = View.GONE
            binding?.grandTotalView?.containerTopShadow?.visibility = View.GONE
            // Turns the animation flag on when the start screen appears; onDeactivated turns it
            // off again.
            viewModel.startAnimation(true)
            // The total-loss callback delegates to the parent controller and does nothing without
            // one. The jumpstart callback records analytics and starts the perf trace before
            // validating, so the trace starts even when validation then blocks the launch.
            binding?.viewComposable?.setContent {
                CCCOneTheme(false)
                {
                    JumpstartStartView(
                        isJumpstartPermitted,
                        firstName = appViewModel.user.firstName,
                        shouldAnimate = viewModel.showAnimation,
                        showTotalLossButton = viewModel.shouldShowPTLButton,
                        launchTotalLossCallback = {
                            workfileViewController?.beginPredictTotalLoss(PredictionStartSource.FromEstimate)
                        },
                        launchJumpStartCallback = {
                            analyticsService.trackEvent("Estimate", "js_started", null)
                            pendoService.track("Jumpstart-button")
                            jsPerfTracer.start()
                            launchJumpstart()
                        }
                    )
                }
            }
        }
    }

    /**
     * The current workfile view controller.
     */
    private val workfileViewController: WorkfileViewController?
        get(){
            // A null parent yields null, but a parent of any other type throws ClassCastException.
            return this.parentViewController as WorkfileViewController?
        }

    override val swipeIndicatorView: View?
        get() = binding?.swipeIndicatorView

    override val elasticRecyclerView: RecyclerView?
        get() = binding?.recyclerView

    override val elasticCoordinatorLayout: ElasticCoordinatorLayout?
        get() = binding?.coordinatorLayout

    override val swipeLayout: SwipeLayoutEx?
        get() = binding?.foregroundView

    /**
     * @see WorkfileTabMaterialSheetViewController.getAdapter
     */
    override val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> get() {
        // Each read of this property builds a new adapter. It starts from the current lines, or an
        // empty list, and also receives the lines LiveData. The !! on context throws if the
        // controller has no context.
        return EstimateViewAdapter(
            items = this.viewModel.lines.value ?: listOf(),
            lifecycleOwner = activity as BaseActivity,
            linesState = this.viewModel.lines,
            dataTemplateSelector = EstimateViewDataTemplateSelector(this.context!!),
            commandHandler = this,
            imageLoader = this.imageLoader,
            config = AsyncDifferConfig.Builder(ViewModelDiffCallback<androidx.lifecycle.ViewModel>()).build())
    }

    override fun onLineItemSelected(estimateLineViewModel: EstimateLineViewModel) {
        // Non-clickable lines are ignored; clickable lines open the note screen only when they
        // carry a note.
        if(estimateLineViewModel.isLineClickable){
            launchNoteView(estimateLineViewModel)
        }
    }

    private fun launchNoteView(estimateLineViewModel: EstimateLineViewModel){
        // Pass the estimate line view model to the detail activity.
        estimateLineViewModel.note?.let {
            // The note screen receives the note together with the line's original description.
            val lineNoteViewModel = EstimateLineNoteViewModel(it, estimateLineViewModel.originalDescription)
            activity.startEstimateNoteActivity(lineNoteViewModel)
        }
    }

    override fun onGrandTotalClicked() {
        // Scroll to the grand total row.
        scrollToEnd()
    }

    /**
     * Launches the estimate request on the main dispatcher.
     */
    private fun launchEstimateRequest() {
        // Runs on the main dispatcher because the loading overlay and the rendering that follows
        // the request touch views.
        launch(dispatcher.main()) {
            requestEstimate()
        }
    }

    /**
     * Asynchronously loads the estimate.
     */
    private suspend fun requestEstimate() {
        // Cache current estimate state
        val currentEstimateState = viewModel.estimateController.currentEstimateState()
        // Result errors and thrown exceptions both end in onEstimateLoadError, passed as the
        // callback of hide. The flag given to hide is true only when the estimate state was
        // NotLoaded before this request.
        LoadingViewController.create(activity,"Loading Estimate").use { loadingController ->
            loadingController.show()
            try {
               val result = viewModel.getEstimateAsync()
                loadingController.hide(currentEstimateState == EstimateState.NotLoaded){
                    if(result.error != null) onEstimateLoadError(result.error) else onEstimateLoadSuccess(result.result)
                }
            }catch (exception: Exception){
                loadingController.hide { onEstimateLoadError(exception)  }
            }
        }
    }

    private fun onEstimateLoadSuccess(estimate: Estimate?){
        // Update the local workfile snapshot to ensure that stale states are not exposed.
        updateWorkfile(estimate)

        // Only an estimate whose estimatingPlatform lowercases to n is rendered as content; any
        // other value, a null platform or a null estimate goes to the empty state.
        if (estimate?.estimatingPlatform?.lowercase(Locale.getDefault()) != "n") {
            this.renderEmptyState()
        } else{
            this.renderEstimateUI()
            renderContentReadyState()
        }
    }

    /**
     * Updates the local workfile snapshot to ensure that stale states are not exposed.
     */
    private fun updateWorkfile(estimate: Estimate?){
        // A null estimate leaves the workfile untouched. estimateInfo is created only when absent
        // and is seeded with the grand total. The supplement number and linesExist are always
        // overwritten; for example, an estimate with no line items sets linesExist to false.
        estimate?.apply {
            if(workfileViewModel.workfile.estimateInfo == null){
                workfileViewModel.workfile.estimateInfo = EstimateInfo().apply { estimateGrossAmount = totals?.grandTotal }
            }

            workfileViewModel.workfile.estimateSupplementNumber = latestSupplementNumber
            workfileViewModel.workfile.linesExist = !estimateLineItems.isNullOrEmpty()
        }
    }

    /**
     * Handles cases where the estimate load fails.
     */
    private fun onEstimateLoadError(error: Throwable){
        var displayError = false
        // A throwable that is not an EstimateError gives a null type and falls to the else branch,
        // so it gets the generic alert below.
        val estimateError = if(error is EstimateError) error else null
        when(estimateError?.type){
            // NoEstimate and TotalLoss count as handled: no alert is shown, only the empty state.
            EstimateErrorType.NoEstimate, EstimateErrorType.TotalLoss -> {
                displayError = true
            }
            GlobalErrors.NetworkError ->{
                // If the network error carries no inner throwable, displayError stays false and
                // the generic alert shows the outer error instead.
                estimateError.throwable?.let { throwable ->
                    appDialog.displayError(throwable, "Unable to load estimate, network error")
                    displayError = true
                }
            }
            GlobalErrors.Unauthed -> {
                estimateError.throwable?.let { throwable ->
                    appDialog.displayError(throwable, "Unable to load estimate, invalid session")
                    displayError = true
                }
                // Retry is set up even without an inner throwable, so a later reauthentication
                // reloads the estimate.
                setupReauthRetry()
            }
            else -> {}
        }

        if(!displayError){
            appDialog.displayError(error, "Unable to load estimate");
        }

        // Every error path ends in the empty state.
        this.renderEmptyState();
    }

    private fun setupReauthRetry(){
        if(retryManager == null){
            // The reauth action reissues the full estimate request, including the loading overlay.
            retryManager = LifecycleAwareReauthRetryManager(
                bus = eventBus,
                lifecycle = activity.lifecycle,
                onReauthAction = {
                    launchEstimateRequest()
                })
        }

        // authFailed is called on every unauthorized error, whether the manager is new or reused.
        requireNotNull(retryManager).authFailed()
    }

    override fun onDeactivated() {
        viewModel.startAnimation(false)
        super.onDeactivated()

        // Dropping the manager means the next unauthorized error builds a fresh one against the
        // activity lifecycle.
        retryManager = null
    }

    override fun onDispose() {
        // Removes the observer registered in run before the view model is disposed.
        viewModel.estimate.removeObservers(activity)
        viewModel.dispose()
        super.onDispose()
    }

    /**
     * @see WorkfileTabMaterialSheetViewController.renderEmptyState
     */
    override fun renderEmptyState() {
        super.renderEmptyState()
        // Shows the layout that holds the no-estimate text, and hides the composable start screen
        // and the grand-total shadow.
        binding?.viewComposable?.visibility = View.GONE
        binding?.constraintLayout?.visibility =  View.VISIBLE
        binding?.grandTotalView?.containerTopShadow?.visibility = View.GONE

        val isJumpStartPermitted = isJumpStartPermitted()

        // Without jumpstart permission, the empty state keeps the text the caller set. With
        // permission, the jumpstart hint is shown when VIN scan is allowed; otherwise
        // renderJumpStart may swap in the start screen, which it does only while no estimate is
        // present.
        if(isJumpStartPermitted) {
            if(VinScanUtil.isVinScanAllowed(workfileViewModel.workfile, appViewModel.isUserTechnician, clientFeatureService)) {
                viewModel.noEstimateSubText = viewModel.noEstJumpstartMsg
                viewModel.isNoEstimateViewVisible = true
            }

            else {
                renderJumpStart(isJumpStartPermitted)
            }
        }
    }

    /**
     * @see WorkfileTabMaterialSheetViewController.renderContentReadyState
     */
    override fun renderContentReadyState() {
        super.renderContentReadyState()
        binding?.constraintLayout?.visibility =  View.VISIBLE
        // Unlike the empty state, the content state shows the grand-total top shadow.
        binding?.grandTotalView?.containerTopShadow?.visibility = View.VISIBLE
    }

    private fun renderEstimateUI(){
        // Configure the view
        binding?.viewComposable?.visibility =  View.GONE
        binding?.constraintLayout?.visibility =  View.VISIBLE

        // Update the recycler view
        val sortedLines = this.viewModel.lines.value ?: listOf()
        (binding?.recyclerView?.adapter as EstimateViewAdapter).apply {
                // Sends the current lines to the adapter, or an empty list when there are none.
                submitList(sortedLines)
                notifyDataSetChanged()
        }
    }

    override fun bindViewModel(viewModel: EstimateViewModel){
        // Gives the layout this view model, and this controller as its command handler, for data
        // binding.
        binding?.viewModel = viewModel
        binding?.commandHandler = this
    }

    /**
     * Holds the analytics event name tracked by trackEstimateTabClickedPendoEventIfEligible.
     */
    private companion object {
        /// PENDO ANALYTICS EVENT NAMES
        const val PENDO_ESTIMATE_TAB_CLICKED_EVENT = "Estimate tab clicked within a workfile"
    }

}
