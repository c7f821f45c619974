/*
 * Decodes a scanned VIN into candidate vehicles and sends the user to the next VIN-scan screen;
 * concrete step controllers extend it. With several trims, onMultipleVehiclesDecoded either opens
 * the model picker directly or, when build sheets are enabled, downloads standard vehicles, stores
 * their confidence flags in viewModel.buildSheetInfo and branches on how many came back. A single
 * resolved vehicle reaches onSingleVehicleSelected, which pushes the workfile-creation screen or,
 * in AddVehicle mode, tries to apply the build sheet and passes the result to the subclass if it
 * implements ISelectVehicleModelDelegate. All of these steps share the one baseLoadingVC spinner.
 */
package com.belremex.cccone.views.vinScan.common

import android.view.View
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.error.getErrorAnalyticsLabel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.toStandardVehicle
import com.belremex.cccone.domainobjects.vehicle.ITrimVehicle
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.views.vinScan.VinScanProcessor
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileViewController
import com.belremex.cccone.views.vinScan.selectModel.ISelectVehicleModelDelegate
import com.belremex.cccone.views.vinScan.selectModel.SelectVehicleModelViewController
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewModel
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewController
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerMode
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewController
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The lateinit fields below must be injected before any step method runs, or reading them throws
 * UninitializedPropertyAccessException.
 */
open class BaseVinScanStepViewController<TView : View, TModel : BaseVinScanStepViewModel>(activity: BaseActivity, view: TView, viewModel: TModel, navigator: INavigationController? = null) : ActivityViewController<BaseActivity, TView>(activity, view, navigator) {
    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var vinScanProcessorFactory: VinScanProcessor.Factory

    @Inject
    lateinit var selectWorkfileViewModelFactory: SelectWorkfileViewModel.Factory

    @Inject
    lateinit var estimatingApiProvider: EstimatingApiProvider

    @Inject
    lateinit var estimateSessionManager: EstimatingSessionManager

    @Inject
    lateinit var workfileLockPromptProvider: WorkfileLockPromptProvider

    @Inject
    lateinit var buildSheetUtil: BuildSheetUtil

    /**
     * This is mutable, and buildSheetInfo and vinDecodeVehicles are read from whichever model it
     * holds at the moment of the call.
     */
    var viewModel: TModel = viewModel
    /**
     * One spinner is shared by every step; each show(text) call replaces the label given here.
     */
    val baseLoadingVC = LoadingViewController.Factory.create(activity, "Creating Opportunity...")
    /**
     * This is captured from the constructor's view model, so assigning a new viewModel later does
     * not change the service used for decoding.
     */
    private val vehicleService = viewModel.vehicleService

    override fun onActivated() {
        super.onActivated()

        // The scanner and manual-entry screens skip the title and menu setup; any other step must
        // have a non-null title, or requireNotNull throws.
        if (this !is VinScannerViewController && this !is ManualVinViewController) {
            setTitle(requireNotNull(title))
            setHasMenuOptions(false)
        }
    }

    override fun onDeactivated() {
        super.onDeactivated()

        // Only the steps that set a title hide the keyboard when they leave the screen.
        if (this !is VinScannerViewController && this !is ManualVinViewController)
            keyboardManager.hideKeyboard()
    }

    override fun run() {
    }

    /**
     * Should be called by the sub classes if trim is null.
     * If buildsheets are enabled, show the spinner and decode vin
     * If buildsheets are disabled, should just call presentVehicleSelect, so user can decide the trim manually.
     */
    suspend fun onMultipleVehiclesDecoded(vehicles: List<ITrimVehicle>, vinCaptureInfo: VinCaptureInfo, vinScanMode: VinScannerMode, workFile: WorkFile?) {
        // With build sheets disabled, nothing is downloaded and the user picks from the trims that
        // were already decoded.
        if (!buildSheetUtil.isBuildSheetsEnabled()) {
            // If the subclass does not implement ISelectVehicleModelDelegate, the picker receives
            // a null delegate.
            presentVehicleSelect(vehicles, vinCaptureInfo, vinScanMode, (this as? ISelectVehicleModelDelegate), workFile)
            return
        }

        // Any exception from the download, which has already been traced and tracked further down,
        // falls back to the picker with the original trim list.
        try {
            downloadVehiclesWithBuildSheets(vinCaptureInfo, vinScanMode, workFile)
        } catch (ex: Exception) {
            presentVehicleSelect(vehicles, vinCaptureInfo, vinScanMode, (this as? ISelectVehicleModelDelegate), workFile)
        }
    }

    /**
     * when buildsheets can not uniquely decode vin, you can chose the standard vehicle from the results
     */
    open suspend fun onSingleVehicleSelected(vehicle: Vehicle, standardVehicle: StandardVehicle?, vinCaptureInfo: VinCaptureInfo, vinScanMode: VinScannerMode, selectedWF: WorkFile?) {
        // Every mode except AddVehicle goes to workfile creation and carries the current
        // buildSheetInfo; no build sheet is applied on this path.
        if (vinScanMode != VinScannerMode.AddVehicle) {
            navigator?.pushViewController(CreateWorkfileViewController.Factory.createInstance(activity, vehicle, vinCaptureInfo, viewModel.buildSheetInfo, vinScanProcessorFactory, analyticsService, appViewModel, estimatingApiProvider, estimateSessionManager, workfileLockPromptProvider, buildSheetUtil))
            return
        }

        // we should apply the build sheet here
        var applied = false
        // applied stays false when build sheets are off or no workfile was chosen, and the
        // delegate is still called with that false.
        if (buildSheetUtil.isBuildSheetsEnabled() && selectedWF != null) {
            applied = applyBuildSheet(selectedWF, vehicle, standardVehicle, "add_vin")
        }

        (this as? ISelectVehicleModelDelegate)?.onVehicleSelected(vinCaptureInfo, vehicle, standardVehicle, applied)
    }

    /**
     * Hides the spinner before showing the alert; the analytics event is sent from the alert's
     * callback.
     */
    fun onEmptyResult() {
        baseLoadingVC.hide()

        appDialog.displayAlertBar("VIN does not match any valid pattern", "Unable to Decode VIN") {
            analyticsService.trackEvent("Error_VIN_Decode", "VIN_not_match_any_valid_pattern", "manual")
        }
    }

    @Throws(CCCBusinessLogicException::class)
    suspend fun getStandardVehicle(standardVehicleId: String): StandardVehicle {
        // The spinner is left showing; this method does not hide it.
        baseLoadingVC.show("Decoding VIN...")
        return vehicleService.getStandardVehicle(standardVehicleId)
    }

    suspend fun getStandardVehicles(vin: String): List<StandardVehicle> {
        baseLoadingVC.show("Decoding VIN...")
        // This passes false as the second argument, while the build-sheet path calls the same
        // service with its default.
        val response = vehicleService.getStandardVehicles(vin, false)
        return response.standardVehicles
    }

    /**
     * get the standard vehicles from VIN. Works only when buildsheet are enabled
     */
    suspend fun downloadVehiclesWithBuildSheets(vinCaptureInfo: VinCaptureInfo, vinScanMode: VinScannerMode, workFile: WorkFile?) {
        // The finally block hides the spinner and records the event on both success and failure,
        // and any exception still reaches the caller.
        baseLoadingVC.show("Downloading build data...")
        try {
            getStandardVehiclesWithBuildSheets(vinCaptureInfo, vinScanMode, workFile)
        } finally {
            baseLoadingVC.hideAsync()
            analyticsService.trackEvent("VIN Scan", "bs_downloading", null)
        }
    }

    /**
     * navigate to another screen where you can choose from multiple vehicle. You need
     * to implement ISelectVehicleModelDelegate on the sub class
     */
    fun presentVehicleSelect(vehicles: List<ITrimVehicle>, vinCaptureInfo: VinCaptureInfo, vinScanMode: VinScannerMode, delegate: ISelectVehicleModelDelegate?, selectedWorkFile: WorkFile?) {
        // When navigator is null, the safe call skips the whole expression, so navigator!! in the
        // arguments is never evaluated.
        navigator?.pushViewController(SelectVehicleModelViewController.Factory.createInstance(activity, navigator!!, vehicles, vinCaptureInfo, vinScanMode, viewModel.buildSheetInfo, delegate, analyticsService, appViewModel, selectedWorkFile, estimatingApiProvider, estimateSessionManager, workfileLockPromptProvider, buildSheetUtil))
    }

    /**
     * get the standard vehicles from VIN
     */
    private suspend fun getStandardVehiclesWithBuildSheets(vinCaptureInfo: VinCaptureInfo, scanMode: VinScannerMode, selectedWF: WorkFile?) {
        try {
            val response = vehicleService.getStandardVehicles(vinCaptureInfo.vin)

            val vehicles = response.standardVehicles

            // This is stored before branching so the confidence check and later screens see this
            // response; missing metadata leaves both flags null.
            viewModel.buildSheetInfo = BuildSheetInfo(response.buildSheetMetadata?.isConfidenceHigh, response.buildSheetMetadata?.wasBuildSheetUsed)

            onGetStandardVehiclesWithBuildSheetsSuccess(vinCaptureInfo.vin, vehicles, vinCaptureInfo, scanMode, selectedWF)
        } catch (ex: Exception) {
            // Rethrown after logging so onMultipleVehiclesDecoded can fall back to the picker.
            Tracer.traceError(ex, "VinScanner: Failed to download standard vehicles")
            analyticsService.trackEvent("VIN Scan", "bs_error_decode", ex.getErrorAnalyticsLabel())
            throw ex
        }
    }

    /**
     * various success paths when the the build sheets was used for decoding vin
     */
    private suspend fun onGetStandardVehiclesWithBuildSheetsSuccess(vin: String, standardVehicles: List<StandardVehicle>, vinCaptureInfo: VinCaptureInfo, scanMode: VinScannerMode, selectedWF: WorkFile?) {
        // Branches on the count: for example, 3 results open the picker, 1 result goes through the
        // confidence check, and 0 results show the decode alert.
        when {
            standardVehicles.size > 1 ->
                presentVehicleSelect(standardVehicles, vinCaptureInfo, scanMode, (this as? ISelectVehicleModelDelegate), selectedWF)
            standardVehicles.size == 1 -> {
                val selectedVehicle = standardVehicles.first()

                // Only an explicit false counts as low confidence; a null flag, as when there is
                // no metadata, takes the confident branch.
                if (viewModel.buildSheetInfo?.isConfidenceHigh == false) {
                    analyticsService.trackEvent("VIN Scan", "bs_vin_not_confident", scanMode.toAnalyticsLabel(selectedWF))

                    // When confidence is low, the earlier VIN-decode results held by the view
                    // model decide the path: more than one opens the picker with them, exactly one
                    // continues with the build-sheet vehicle, and none leaves both branches
                    // untaken, so no navigation happens.
                    if (viewModel.vinDecodeVehicles.size > 1) {
                        // if not confident, you have to choose from vinScanResp.getVehicles()
                        presentVehicleSelect(viewModel.vinDecodeVehicles.map { it.toStandardVehicle() }, vinCaptureInfo, scanMode, (this as? ISelectVehicleModelDelegate), selectedWF)
                    } else if (viewModel.vinDecodeVehicles.size == 1) {
                        // only set this when there is single vehicle information
                        val vehicle = selectedVehicle.toVehicle(vin).apply {
                            // Marks the vehicle as coming from the VIN decode rather than from a
                            // manual choice.
                            isVehicleDecodedFromVin = true
                        }

                        // if not confident, only 1 vehicle from vinscan response, call regular path passing the vinscan response
                        onSingleVehicleSelected(vehicle, selectedVehicle, vinCaptureInfo, scanMode, selectedWF)
                    }
                } else {
                    // CONFIDENT and 1 vehicle. You can select this vehicle safely
                    val vehicle = selectedVehicle.toVehicle(vin).apply {
                        // Same conversion and flag as the low-confidence single-vehicle path.
                        isVehicleDecodedFromVin = true
                    }
                    onSingleVehicleSelected(vehicle, selectedVehicle, vinCaptureInfo, scanMode, selectedWF)
                }
            }
            else -> onEmptyResult()
        }
    }

    //If there is any exception in the try block, then ignore the BS
    suspend fun applyBuildSheet(workfile: WorkFile, vehicle: Vehicle, standardVehicle: StandardVehicle?, label: String): Boolean {

        // The work runs on the main dispatcher so the spinner and the analytics calls happen on
        // the UI thread whatever the caller's context.
        val isBSApplied = withContext(Dispatchers.Main) {
            // Load build sheet
            baseLoadingVC.show(viewModel.buildSheetTitle)

            // This defaults to false, and both catch blocks leave it false, so any failure makes
            // the method return false.
            var buildSheetApplied = false
            try {
                buildSheetApplied = viewModel.tryApplyBuildSheet(workfile, vehicle, standardVehicle)

                // The label argument tags each outcome event; onSingleVehicleSelected passes
                // "add_vin".
                if (buildSheetApplied) {
                    analyticsService.trackEvent("VIN Scan", "bs_apply_success", label)
                } else {
                    analyticsService.trackEvent("VIN Scan", "bs_apply_not_used", label)
                }
            } catch (e: CancellationException) {
                // Cancellation hides the spinner, is only logged at info level, and the method
                // returns false.
                baseLoadingVC.hideAsync()
                Tracer.traceInfo("Apply build sheets was cancelled by user")
            } catch (e: Exception) {
                // Other errors hide the spinner too, and the workfile continues without the build
                // sheet.
                baseLoadingVC.hideAsync()
                //if anything goes wrong in the try block, then ignore the BS
                Tracer.traceError(e, "An error occurred while trying to apply build sheet")
                analyticsService.trackEvent("VIN Scan", "bs_error_try_apply", e.getErrorAnalyticsLabel())
            }
            buildSheetApplied
        }
        return isBSApplied
    }
}
