package com.belremex.cccone.views.vinScan.selectWorkfile

import android.view.View
import android.widget.AdapterView
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.domainobjects.CustomerVisitStageType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.VinDecodeVehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.toStandardVehicle
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.views.vinScan.isAssignmentConversionFailed
import com.belremex.cccone.views.vinScan.isConvertedAssignmentWorkfileLoadFailed
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewController
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileView
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileViewController
import com.belremex.cccone.views.vinScan.selectModel.ISelectVehicleModelDelegate
import com.belremex.cccone.views.vinScan.selectModel.SelectVehicleModelViewController
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinCaptureInfo
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerMode
import com.belremex.cccone.views.workFile.IWorkfileLauncher
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.cccone.views.workFile.models.mergeForAddVin
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectWorkfileViewController(
	private val vinScanMode: VinScannerMode,
    activity: BaseActivity,
    view:    SelectWorkfileView,
    navigationController: INavigationController,
    viewModel:            SelectWorkfileViewModel)
    : BaseVinScanStepViewController <SelectWorkfileView, SelectWorkfileViewModel> (activity, view, viewModel, navigationController),
        AdapterView.OnItemClickListener, ISelectVehicleModelDelegate {

    @Inject
    lateinit var workfileLauncher: IWorkfileLauncher

	@Inject
	lateinit var sharedPref: IRFSharedPreferences

    private val loadingVC: LoadingViewController

    init {
        loadingVC = baseLoadingVC
        title     = "Select Workfile"
    }

    override fun run() {
        super.run()
        addViewController(loadingVC)
        view.newWorkfileBtn.setOnClickListener { onCreateWorkfile() }
    }

    override fun onActivated() {
        super.onActivated()

        // Make the workfile list clickable.
        view.workfilesList.setOnItemClickListener(this)

        // Set the workfile data.
        bindViewData()
    }

    /**
     * Binds the view models.
     */
    private fun bindViewData() {
        view.setDataSource(viewModel.workFileViewModels)
    }

    /**
     * Call back for when a list item is clicked.
     */
    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // Reset the listener so multiple clicks are not caught.
        view.workfilesList.onItemClickListener = null

        // Fails fast if the view has no view model at the clicked position. The click listener was
        // cleared above, so any path that does not launch the workfile must re-register it to
        // allow another selection.
        val selectedVM = checkNotNull(view.viewModels?.get(position))
        viewModel.selectedWorkFile = selectedVM

        if (selectedVM.workfile.stage == CustomerVisitStageType.CUSTOMER_VISIT_STAGE_ASSIGNMENT){
            // When assignment is selected and there is multiple VIN returned, we need to present the select model screen before proceeding.
            if (viewModel.vinDecodeVehicles.size > 1) {
                if(buildSheetUtil.isBuildSheetsEnabled()) {
                    activity.launch {
                        try {
                            downloadVehiclesWithBuildSheets(viewModel.vinCaptureInfo, VinScannerMode.AddVehicle, selectedVM.workfile)
                        } catch (e: Exception) {
                            // If the build sheet download throws, this falls back to the plain
                            // model picker built from the decoded vehicles, so the user can still
                            // continue without build sheets.
                            presentVehicleSelect(viewModel.vinDecodeVehicles.map { it.toStandardVehicle() }, viewModel.vinCaptureInfo, VinScannerMode.AddVehicle, this@SelectWorkfileViewController, selectedVM.workfile)
                        }
                    }
                    // The model picker continues the flow through onSingleVehicleSelected, so
                    // loading must not start here.
                    return
                } else {
                    presentVehicleSelect(viewModel.vinDecodeVehicles.map { it.toStandardVehicle() }, viewModel.vinCaptureInfo, VinScannerMode.AddVehicle, this, selectedVM.workfile)
                    return
                }
            }
            else {
                // Single vehicle scenario - proceed to load workfile.
                loadingVC.show("Creating Opportunity...")

                // Loading runs off the UI thread; processWorkFileAsync switches to Main itself
                // before touching views.
                CoroutineApplicationScope.defaultThreadScope.launch {
                    // Null when no vehicles were decoded; processWorkfile then gets no vehicle to
                    // apply.
                    val vehicle = viewModel.vinDecodeVehicles.firstOrNull()?.toStandardVehicle()
                    processWorkFileAsync(selectedVM.workfile, vehicle, buildSheetUtil.isBuildSheetsEnabled()) // BuildSheets of the YMME is fetched when converting assignment to opportunity
                }
            }
        }
        else {
            // Load the workfile without any additional vehicle selection if the user selects an opportunity.
            CoroutineApplicationScope.defaultThreadScope.launch {
                // Opportunities carry their own vehicle, so no vehicle is passed and no build
                // sheet is applied.
                processWorkFileAsync(selectedVM.workfile, null, false)
            }
        }
    }

    /**
     * Loads the workfile on a non-UI thread.  To prevent any possible performance implications by running too many
     * operations on the UI thread.
     */
    private suspend fun processWorkFileAsync(workFile: WorkFile, standardVehicle: StandardVehicle? = null, shouldApplyBuildSheet: Boolean) {

    // Only an assignment is converted; this picks the label passed to applyBuildSheet.
    val conversion: Boolean = workFile.stage == CustomerVisitStageType.CUSTOMER_VISIT_STAGE_ASSIGNMENT
    try {
        // Load the workfile
        val workfileForWorkfileView = viewModel.processWorkfile(workFile, standardVehicle)
        // A null result from processWorkfile skips the build sheet, but the launch below still
        // calls requireNotNull on it, so the error surfaces in the inner catch and shows "Failed
        // to load workfile."
        if (shouldApplyBuildSheet && workfileForWorkfileView != null) {
            applyBuildSheet(
                workfileForWorkfileView,
                workfileForWorkfileView.vehicleInfo,
                null,
                if (conversion) "assignment" else "opportunity"
            )
        }

        // Check to ensure this object hasn't been destroyed.
        if (isDisposed || activity.isFinishing) {
            // Stops before analytics and UI work when the controller or activity is going away.
            // The check is repeated on Main below because the state can change across the thread
            // switch.
            return
        }

        // Track event for workfile success load
        analyticsService.trackEvent("Workfile", "workfile_launched", viewModel.vinCaptureInfo.captureMode.analyticsLabel())
        // The analytics info may be null even for manual entry; in that case only the launch event
        // is sent.
        if (viewModel.vinCaptureInfo is ManualVinCaptureInfo && (viewModel.vinCaptureInfo as ManualVinCaptureInfo).analyticsInfo != null ) {
            analyticsService.trackEvent("VIN Scan", "manual_vin_entry",(viewModel.vinCaptureInfo as ManualVinCaptureInfo).analyticsInfo?.entryReason())
        }

        // Launch the workfile view. Launching the workfile view should be done on the UI thread.

        withContext(Dispatchers.Main) {
            // Stop the loading window.
            if (loadingVC.isShowing()) {
                loadingVC.hide()
            }

            // Check to ensure this object hasn't been destroyed.
            if (isDisposed || activity.isDestroyed) {
                return@withContext
            }

            // This is just to give the loading view time to finish transitioning before presenting the Workfile Activity.
            // If this is done too fast the show/hide transitions will queue up and cause the loading bar to be visible
            // immediately upon launching the workfile view.
            delay(350)

            // The 350 ms delay above lets the loading view finish hiding first; launching sooner
            // queues the show/hide transitions and leaves the loading bar visible over the
            // workfile view.
            try {
                // Launch the workfile.
                workfileLauncher.launchWorkfileAsync(requireNotNull(workfileForWorkfileView))

                // Set the flag for new workfile creation
                sharedPref.newWorkFileCreated()

                // Close this activity.
                activity.finishAfterTransition()
            }
            catch (e: Exception) {
                appDialog.displayError(e, "Failed to load workfile.")
                view.workfilesList.setOnItemClickListener(this@SelectWorkfileViewController)
            }
        }

    }
    catch (e: Exception) {
        withContext(Dispatchers.Main) {

            //If this object was disposed, don't go any further.
            if (isDisposed || activity.isDestroyed) {
                // After disposal there are no views to update and no dialogs to show.
                return@withContext
            }

            loadingVC.hideAsync()
            // Assignment conversion failures cannot be retried from this list, so the OK handler
            // backs out instead of re-enabling clicks. It pops the model picker first when that is
            // on top, then pops this screen.
            if (e.isAssignmentConversionFailed() || e.isConvertedAssignmentWorkfileLoadFailed())
            {
                appDialog.displayOkAlert(e.message, "Error") { _, _ ->
                    if (navigator?.topViewController is SelectVehicleModelViewController) {
                        navigator?.popViewController()
                    }
                    navigator?.popViewController()
                }
            } else {
                // Any other failure is treated as retryable: the click listener cleared in
                // onItemClick is restored so the user can pick again.
                appDialog.displayError(e, "Failed to load workfile.")
                view.workfilesList.setOnItemClickListener(this@SelectWorkfileViewController)
            }
        }
    }
}

    /**
     * Call back for when a single vehicle has been selected and should be navigated to or added to the selected workfile.
     */
    override suspend fun onSingleVehicleSelected(
        vehicle: Vehicle,
        standardVehicle: StandardVehicle?,
        vinCaptureInfo: VinCaptureInfo,
        vinScanMode: VinScannerMode,
        selectedWF: WorkFile?
    )
    {
        // For an assignment, the selected vehicle must be merged into the workfile through
        // onVehicleSelected; buildSheetApplied is passed as false.
        if (selectedWF?.stage == CustomerVisitStageType.CUSTOMER_VISIT_STAGE_ASSIGNMENT) {
            // For an assignment, merge the selected vehicle into it instead of using the default handling.
            onVehicleSelected(vinCaptureInfo, vehicle, standardVehicle, false)
        }
        else {
            super.onSingleVehicleSelected(vehicle, standardVehicle, vinCaptureInfo, vinScanMode, selectedWF)
        }
    }

    /**
     * Configure workfile accordingly and launch workfile view
     */
    override suspend fun onVehicleSelected(vinCaptureInfo: VinCaptureInfo, vehicle: Vehicle, standardVehicle: StandardVehicle?, buildSheetApplied: Boolean) {
        // Returns quietly when no workfile was selected, so nothing loads.
        val workFile: WorkFile = viewModel.selectedWorkFile?.workfile ?: return
        workFile.buildSheetApplied = buildSheetApplied
        // When converting an assignment to an opportunity, the selected vehicle replaces the workfile's vehicle.
        if(workFile.stage == CustomerVisitStageType.CUSTOMER_VISIT_STAGE_ASSIGNMENT) {
            // Merge the selected vehicle with the workfile's vehicle info.
            vehicle.mergeForAddVin(workFile.vehicleInfo, vehicle.vin)

            // assign the vehicle to the new workfile
            workFile.vehicleInfo = vehicle

            withContext(Dispatchers.Main) {
                loadingVC.setTitle("Creating Opportunity...")
                // The loader may already be showing from an earlier step; show is called only when
                // it is hidden, to avoid stacking transitions.
                if (!loadingVC.isShowing()) loadingVC.show()
            }
        }

        processWorkFileAsync(workFile, standardVehicle, buildSheetUtil.isBuildSheetsEnabled())
    }

    /**
     * Brings up the create workfile screen.
     */
    fun onCreateWorkfile() {
        var targetViewController: ActivityViewController<BaseActivity, CreateWorkfileView>? = null
        // Exactly one decoded vehicle goes straight to the create screen.
        if(viewModel.vinDecodeVehicles.size == 1) {
            targetViewController = CreateWorkfileViewController.createInstance(activity, viewModel.vinDecodeVehicles.first().toVehicle(viewModel.vinCaptureInfo.vin), viewModel.vinCaptureInfo, viewModel.buildSheetInfo, vinScanProcessorFactory, analyticsService, appViewModel, estimatingApiProvider, estimateSessionManager, workfileLockPromptProvider, buildSheetUtil)
                    as ActivityViewController<BaseActivity, CreateWorkfileView>
        } else if (viewModel.vinDecodeVehicles.size > 1) {
            // A VIN had multiple potential vehicles, prompt for select model screen to create our own Workfile.
            CoroutineApplicationScope.uiThreadScope.launch {
                // With several vehicles, the model picker is shown first; no workfile is passed
                // because a new one will be created.
                onMultipleVehiclesDecoded(viewModel.vinDecodeVehicles, viewModel.vinCaptureInfo, vinScanMode, null)
            }
        }
        else {
            // With zero decoded vehicles, nothing is pushed and only an error is traced.
            Tracer.traceError(CCCBusinessLogicException("${javaClass.simpleName} No vehicles were decoded."), "no vehicles for create-workfile")
        }

        if (targetViewController != null) {
            checkNotNull(navigator).pushViewController(targetViewController)
        }
    }

    /**
     * Builds the view and view model together with the shared services, so that callers never
     * construct them separately.
     */
    companion object Factory {
        /**
         * Creates an instance of the [SelectWorkfileViewController].
         */
        fun createInstance(
            activity: BaseActivity,
            navigationController: INavigationController,
            workFiles: List<WorkFile>,
            vehicles: List<VinDecodeVehicle>,
            vinCaptureInfo: VinCaptureInfo,
            viewModelFactory: SelectWorkfileViewModel.Factory,
            appViewModel: AppViewModel,
            vinScanMode: VinScannerMode,
            analyticsService: IAnalyticsService,
            estimatingApiProvider: EstimatingApiProvider,
            estimateSessionManager: EstimatingSessionManager,
            workfileLockPromptProvider: WorkfileLockPromptProvider,
            buildSheetUtil: BuildSheetUtil,
        ): SelectWorkfileViewController {
            return SelectWorkfileViewController(
                vinScanMode,
                activity,
                SelectWorkfileView(activity),
                navigationController,
                viewModelFactory.createInstance(workFiles, vehicles, vinCaptureInfo, appViewModel, analyticsService, estimatingApiProvider, estimateSessionManager, workfileLockPromptProvider, buildSheetUtil))
        }
    }
}
