/*
 * Handles the step after a VIN is captured: it decodes the VIN, routes the decode result, and
 * saves a chosen vehicle into a workfile. decodeVinAsync shows the loader and awaits the view
 * model's decode. It then hands the result to onDecodeVinSuccess, which logs it on the UI scope
 * and branches to single-vehicle, multi-vehicle, empty or workfile-selection handling. After that
 * it hides the loader and pushes any screen stored in nextVC. onVehicleDecoded adds the VIN image
 * to a workfile, updates its vehicle info, posts a VehicleChanged event and finishes the activity.
 * errorOverlay is shared by the save path and onResume.
 */
package com.belremex.cccone.views.vinScan.vinCapture

import android.view.Menu
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.businessLogic.WorkfileBusinessLogic
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.VinDecodeVehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.toStandardVehicle
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.vinScan.AddVinToWorkfileSource
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewController
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewModel
import com.belremex.cccone.views.vinScan.selectModel.ISelectVehicleModelDelegate
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewController
import com.belremex.cccone.views.workFile.events.VehicleChanged
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.Overlay
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * vinScanMode decides whether an ExistingWorkfiles result adds a vehicle directly or opens
 * workfile selection; workFileIdToUpdate is used only to load workFile once.
 */
open class BaseVinScannerViewController<TView : View, TModel : BaseVinScanStepViewModel>(
    private val vinScanMode: VinScannerMode,
    activity: BaseActivity,
    view: TView,
    viewModel: TModel,
    navigator: INavigationController,
    workFileIdToUpdate: Long?,
    private val addVinSource: AddVinToWorkfileSource?,
    private val workFileRepository: IWorkfileRepository
) :
    BaseVinScanStepViewController<TView, TModel>(activity, view, viewModel, navigator),
    ISelectVehicleModelDelegate {

    /**
     * Cleared at the start of each routing pass; in this class only the non-AddVehicle
     * ExistingWorkfiles branch sets it, and a non-null value is pushed after the loader hides.
     */
    private var nextVC: ActivityViewController<*, *>? = null
    /**
     * Replaced on every onVehicleDecoded run with a wrapper around the workfile that the VIN
     * processor returns.
     */
    private var workFileBusinessLogic: WorkfileBusinessLogic? = null
    /**
     * Looked up once during construction; a null id becomes a lookup of -1, and the value never
     * changes afterwards.
     */
    val workFile: WorkFile? = workFileRepository.getWorkfile(workFileIdToUpdate ?: -1)

    /**
     * Set only when saving fails; cleared by a successful decode, by dismissing the dialog, and in
     * onResume.
     */
    var errorOverlay: Overlay? = null

    protected suspend fun decodeVinAsync(vin: String, vinCaptureInfo: VinCaptureInfo, viewModel: VinScannerViewModel) {

        // The loader is hidden on every exit: by onDecodeVinSuccess after routing, or by one of
        // the catch blocks below.
        baseLoadingVC.show("Decoding VIN...")

        try {
            val result = viewModel.decodeVinAsync(vin, vinCaptureInfo)
            errorOverlay = null
            onDecodeVinSuccess(result, vinCaptureInfo)
        } catch (e: CancellationException) {
            baseLoadingVC.hide()
            throw e
        } catch (e: Exception) {

            // Analytics are tracked in the hide callback, and the error is rethrown so the caller
            // decides how to report it.
            baseLoadingVC.hide {
                analyticsService.trackEvent("Error_VIN_Decode", "unable_to_decode_VIN", null)
            }
            throw (e)
        }
    }

    /**
     * Routing is launched on the UI scope rather than run inline, so decodeVinAsync returns before
     * routing finishes and the loader stays visible until hideAsync.
     */
    private fun onDecodeVinSuccess(result: VinDecodeResult?, vinCaptureInfo: VinCaptureInfo) {

        CoroutineApplicationScope.uiThreadScope.launch {
            logVinDecodeResult(result, vinCaptureInfo)
            nextVC = null

            when (result) {
                is VinDecodeResult.SingleVehicle -> {
                    // Stores the one decoded vehicle as the only entry, then passes it on flagged
                    // as decoded from the VIN.
                    viewModel.vinDecodeVehicles = mutableListOf(result.vehicle)

                    val vehicle = result.vehicle.toStandardVehicle()
                    val decodedVehicle = result.vehicle.toVehicle(vinCaptureInfo.vin).also { it.isVehicleDecodedFromVin = true }
                    onSingleVehicleSelected(decodedVehicle, vehicle, vinCaptureInfo, vinScanMode, workFile)
                }
                is VinDecodeResult.ExistingWorkfiles -> {
                    viewModel.vinDecodeVehicles = result.vehicles.toMutableList()
                    // AddVehicle mode ignores the workfiles and routes by vehicle count: for
                    // example, 3 vehicles give build sheets or a list, 1 goes straight to
                    // selection, and 0 counts as empty.
                    if (vinScanMode == VinScannerMode.AddVehicle) {
                        if (result.vehicles.size > 1) {
                            val isBuildSheetEnabled = buildSheetUtil.isBuildSheetsEnabled()
                            if (isBuildSheetEnabled) {
                                try {
                                    downloadVehiclesWithBuildSheets(vinCaptureInfo, vinScanMode, workFile)
                                } catch (e: Exception) {
                                    onMultipleVehiclesDecoded(result.vehicles.map { it.toStandardVehicle() }, vinCaptureInfo, vinScanMode, workFile)
                                }
                            } else {
                                onMultipleVehiclesDecoded(result.vehicles.map { it.toStandardVehicle() }, vinCaptureInfo, vinScanMode, workFile)
                            }
                        } else if (result.vehicles.size == 1) {
                            val selectedVehicle = result.vehicles.first()
                            val selectedStandardVehicle = selectedVehicle.toStandardVehicle()
                            val vehicle = selectedVehicle.toVehicle(vinCaptureInfo.vin)
                            vehicle.isVehicleDecodedFromVin = true
                            onSingleVehicleSelected(vehicle, selectedStandardVehicle, vinCaptureInfo, vinScanMode, workFile)
                        } else {
                            onEmptyResult()
                        }
                    } else {
                        // Other modes offer both the matching workfiles and the vehicles;
                        // navigator!! throws if no navigator is set.
                        nextVC = SelectWorkfileViewController.createInstance(
                            activity,
                            navigator!!,
                            result.workfiles,
                            result.vehicles,
                            vinCaptureInfo,
                            selectWorkfileViewModelFactory,
                            appViewModel,
                            vinScanMode,
                            analyticsService,
                            estimatingApiProvider,
                            estimateSessionManager,
                            workfileLockPromptProvider,
                            buildSheetUtil
                        )
                    }
                }
                is VinDecodeResult.MultipleVehicles -> {
                    viewModel.vinDecodeVehicles = result.vehicles.toMutableList()
                    onMultipleVehiclesDecoded(result.vehicles.map { it.toStandardVehicle() }, vinCaptureInfo, vinScanMode, workFile)
                }
                is VinDecodeResult.EmptyResult -> {
                    onEmptyResult()
                }
                // A null result routes nothing, but the loader is still hidden below.
                null -> {}
            }

            baseLoadingVC.hideAsync()

            nextVC?.let {
                // Runs the subclass hook before the push, so it sees state from before navigation.
                onNavAway()

                checkNotNull(navigator).pushViewController(it)
            }
        }
    }

    override fun onDispose() {
        // Disposes the loader before base disposal.
        baseLoadingVC.dispose()
        super.onDispose()
    }

    fun onVehicleDecoded(vinCaptureInfo: VinCaptureInfo, vehicle: Vehicle, standardVehicle: StandardVehicle?, buildSheetApplied: Boolean) {
        // Tracked before the launch, so the event is recorded even if saving later fails.
        trackAddVinSource()
        CoroutineApplicationScope.uiThreadScope.launch {
            try {
                val vinScanProcessor = vinScanProcessorFactory.createInstance(vinCaptureInfo, workFile)
                // The processor supplies the workfile; the build-sheet flag is set on it before
                // WorkfileBusinessLogic wraps it.
                val wf = vinScanProcessor.addVinImageAsync()
                wf.buildSheetApplied = buildSheetApplied
                workFileBusinessLogic = WorkfileBusinessLogic(wf, workFileRepository)
                workFileBusinessLogic?.updateVehicleInfoFromVinDecode(vehicle, vinCaptureInfo.vin)
                // Read after the update, so the event carries the new vehicle info; it may be
                // null.
                val vehicleState = workFileBusinessLogic?.workfileState?.value?.vehicleInfo
                // Picks the first VinNumber-classified attachment, or null if there is none.
                val vinAttachment = wf.attachments.firstOrNull { attachment -> attachment.classification == AttachmentClassificationType.VinNumber }
                eventBus.post(VehicleChanged(vehicleState, standardVehicle, addVinSource, vinAttachment, buildSheetApplied))

                // Only reached on success; on failure the activity stays open behind the error
                // dialog.
                activity.finishAfterTransition()
            } catch (e: Exception) {
                // The dismiss callback clears the reference, so onResume does not dismiss a dialog
                // that is already gone.
                errorOverlay =
                    appDialog.displayError(
                        e,
                        e.message,
                        "Unable to Save VIN"
                    ) {
                        errorOverlay = null
                    }
            }
        }
    }

    private fun trackAddVinSource() {
        // VehicleTab and OptionTab record the same event; a null source records nothing.
        when (addVinSource) {
            AddVinToWorkfileSource.VehicleTab -> {
                analyticsService.trackEvent("Vehicle", "vin_added", null)
            }
            AddVinToWorkfileSource.OptionTab -> {
                analyticsService.trackEvent("Vehicle", "vin_added", null)
            }
            AddVinToWorkfileSource.WorkfileMenu -> {
                analyticsService.trackEvent("Workfile", "menu_vin_added", null)
            }
            null -> {}
        }
    }

    /**
     * Builds one debug line. For example, ExistingWorkfiles with 2 workfiles and 3 vehicles gives
     * "result=ExistingWorkfiles ... workfiles=2 vehicles=3"; EmptyResult adds no details, and a
     * null result prints result=null.
     */
    private fun logVinDecodeResult(result: VinDecodeResult?, vinCaptureInfo: VinCaptureInfo) {
        val resultName = result?.javaClass?.simpleName
        val mode = vinCaptureInfo.captureMode.toString()
        val vin = vinCaptureInfo.vin
        val detailsParts = ArrayList<String>()

        var vehicles: List<VinDecodeVehicle>? = when (result) {
            is VinDecodeResult.ExistingWorkfiles -> result.vehicles
            is VinDecodeResult.MultipleVehicles -> result.vehicles
            else -> null
        }

        var workfiles: List<WorkFile>? = (result as? VinDecodeResult.ExistingWorkfiles)?.workfiles

        val singleVehicle: VinDecodeVehicle? = (result as? VinDecodeResult.SingleVehicle)?.vehicle

        // Checks workfiles first because ExistingWorkfiles sets both lists; MultipleVehicles sets
        // only vehicles.
        if (workfiles != null && vehicles != null) {
            detailsParts.add("workfiles=${workfiles.size}")
            detailsParts.add("vehicles=${vehicles.size}")
        } else if (vehicles != null) {
            detailsParts.add("vehicles=${vehicles.size}")
        } else if (singleVehicle != null) {
            detailsParts.add("single-vehicle")
        }

        val details = detailsParts.joinToString(" ")
        Tracer.traceDebug(
            "vin-decoded: mode=$mode result=$resultName vin=$vin $details"
        )
    }

    /**
     * Does nothing here; subclasses supply the behaviour for a chosen vehicle.
     */
    override suspend fun onVehicleSelected(vinCaptureInfo: VinCaptureInfo, vehicle: Vehicle, standardVehicle: StandardVehicle?, buildSheetApplied: Boolean) {
        // Override in subclass.
    }

    override fun onResume() {
        // Dismisses any leftover save error before base resume logic runs.
        errorOverlay?.dismiss()
        errorOverlay = null

        super.onResume()
    }

    protected fun hideTorchMenuItem(menu: Menu) {
        // findItem returns null when the menu lacks the item, in which case nothing changes.
        val torchItem = menu.findItem(R.id.action_torch)
        torchItem?.let { it.isVisible = false }
    }

    /**
     * Does nothing by default; called just before nextVC is pushed.
     */
    open fun onNavAway() {}

    /**
     * Does nothing by default; subclasses may override it.
     */
    open fun onDecodeErrorDismissHandler() {}
}
