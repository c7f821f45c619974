package com.belremex.cccone.views.vinScan.selectModel

import android.view.View
import android.widget.AdapterView
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.vehicle.ITrimVehicle
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewController
import com.belremex.cccone.views.vinScan.common.BuildSheetInfo
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileViewController
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerMode
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import kotlinx.coroutines.launch

/**
 * Prompts end-user to select a vehicle model from a set of options associated to a particular VIN
 *
 * @param vinScanMode specifies how currently running instance was started
 * @param activity activity instance hosting the view
 * @param navigator view controlled used to manage backstack of pushed views
 * @param view view that is managed by current instance
 * @param viewModel viewModel to be used by current instance
 * @param delegate delegate for current instance to notify when a vehicle was selected
 */
public class SelectVehicleModelViewController(
    vinScanMode: VinScannerMode,
    activity: BaseActivity,
    navigator: INavigationController,
    view: SelectVehicleModelView,
    viewModel: SelectVehicleModelViewModel,
    delegate: ISelectVehicleModelDelegate?
) : BaseVinScanStepViewController<SelectVehicleModelView, SelectVehicleModelViewModel>(
    activity, view, viewModel, navigator
), AdapterView.OnItemClickListener {

    /**
     * Specifies how currently running instance was started
     */
    private val vinScanMode: VinScannerMode

    /**
     * Delegate of current instance
     */
    val delegate: ISelectVehicleModelDelegate?

    init {
        this.vinScanMode = vinScanMode
        this.delegate = delegate

        // Set during construction so the title is available before the controller is activated.
        title = "Select Model"
    }

    /**
     * The click listener is attached each time the screen becomes active, so a listener cleared by
     * an unfinished selection is restored on return.
     */
    override fun onActivated() {
        super.onActivated()
        view.modelsList.setOnItemClickListener(this)

        // Bind current data model values to view
        this.bindViewData(
            viewModel.vehicles,
            viewModel.vin,
            viewModel.primaryVehicleDescription
        )
    }

    /**
     * Binds view related fields to the specified model list
     *
     * @param vehicleModels model list to bind to the vehicles list view
     * @param vin vin being estimated
     */
    private fun bindViewData(
        vehicleModels: List<ITrimVehicle>,
        vin: String,
        primaryVehicleDescription: String?
    ) {
        view.vehicleDescriptionTextView.text = primaryVehicleDescription
        view.vinTextView.text = vin
        view.setDataSource(vin, vehicleModels)
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // The listener is removed before the coroutine starts so a second tap cannot select
        // another model while the first selection is still being processed.
        this.view.modelsList.onItemClickListener = null
        activity.launch {
            // Position indexes the view model's list, which is the same list handed to the view's
            // adapter in onActivated, so the two must stay in step.
            val vehicles: List<ITrimVehicle> = viewModel.vehicles
            val vehicle = vehicles[position]
            this@SelectVehicleModelViewController.onModelSelected(vehicle)
        }
    }

    /**
     * Evaluates user action after a model is selected
     *  - If current instance was started in 'Check in' mode it goes ahead and pushes the Create Workfile screen
     *  - If current instance was started in 'Add vehicle' mode it raises an event to let subscribed listeners know
     *
     * @param selectedVehicle vehicle model object selected
     */
    private suspend fun onModelSelected(selectedVehicle: ITrimVehicle) {
        // Only a StandardVehicle selection carries a standard vehicle forward; other trim types
        // pass null to the build sheet and to the delegate.
        var standardVehicle: StandardVehicle? = null
        if (selectedVehicle is StandardVehicle) {
            standardVehicle = selectedVehicle
        }

        // The VIN comes from the captured scan info, not from the selected trim, so every option
        // maps to the scanned VIN.
        val vehicle: Vehicle = selectedVehicle.toVehicle(viewModel.vinCaptureInfo.vin)
        vehicle.isVehicleDecodedFromVin = true

        if (vinScanMode == VinScannerMode.CheckIn) {
            // Push instance of Create Workfile view controller
            navigator?.pushViewController(
                CreateWorkfileViewController.createInstance(
                    activity,
                    vehicle,
                    viewModel.vinCaptureInfo,
                    viewModel.buildSheetInfo,
                    vinScanProcessorFactory,
                    analyticsService,
                    appViewModel,
                    estimatingApiProvider,
                    estimateSessionManager,
                    workfileLockPromptProvider,
                    buildSheetUtil,
                )
            )
        } else if (vinScanMode == VinScannerMode.AddVehicle) {
            var buildSheetApplied = false
            // Build sheets are applied only when the feature is enabled and a workfile exists;
            // otherwise the delegate is told that none was applied.
            if (buildSheetUtil.isBuildSheetsEnabled()) {
                viewModel.workFile?.let {
                    buildSheetApplied = applyBuildSheet(it, vehicle, standardVehicle, "add_vin")
                }
            }

            // Tell VIN Scan Activity the vehicle has been selected
            delegate?.onVehicleSelected(
                vinCaptureInfo = viewModel.vinCaptureInfo,
                vehicle = vehicle,
                standardVehicle = standardVehicle,
                buildSheetApplied = buildSheetApplied
            )
            // The listener is restored only after Add Vehicle handling finishes. In Check In mode
            // it stays detached, because the screen is replaced by the pushed Create Workfile
            // controller. In any other mode it also stays detached.
            view.modelsList.onItemClickListener = this@SelectVehicleModelViewController
        } else {
            // Do nothing
        }
    }

    /**
     * Factory for [SelectVehicleModelViewController]
     */
    public companion object Factory {

        /**
         * Creates a new instance of [SelectVehicleModelViewController]
         *
         * @param activity activity instance hosting the view
         * @param navigator view controlled used to manage backstack of pushed views
         * @param vehicles vehicle options present for a particular vin
         * @param vinCaptureInfo vin information ready for estimating
         * @param vinScanMode specifies how currently running instance was started
         * @param delegate delegate for current instance to notify when a vehicle was selected
         */
        public fun createInstance(
            activity: BaseActivity,
            navigator: INavigationController,
            vehicles: List<ITrimVehicle>,
            vinCaptureInfo: VinCaptureInfo,
            vinScanMode: VinScannerMode,
            buildSheetInfo: BuildSheetInfo?,
            delegate: ISelectVehicleModelDelegate?,
            analyticsService: IAnalyticsService,
            appViewModel: AppViewModel,
            selectedWF: WorkFile?,
            estimatingApiProvider: EstimatingApiProvider,
            estimateSessionManager: EstimatingSessionManager,
            workfileLockPromptProvider: WorkfileLockPromptProvider,
            buildSheetUtil: BuildSheetUtil
        ): SelectVehicleModelViewController {
            // Each call creates its own view and view model, so instances never share list state.
            return SelectVehicleModelViewController(
                vinScanMode = vinScanMode,
                activity = activity,
                navigator = navigator,
                view = SelectVehicleModelView(activity),
                viewModel = SelectVehicleModelViewModel(
                    selectedWF,
                    vehicles,
                    vinCaptureInfo,
                    buildSheetInfo,
                    analyticsService,
                    appViewModel,
                    estimatingApiProvider,
                    estimateSessionManager,
                    workfileLockPromptProvider,
                    buildSheetUtil
                ),
                delegate = delegate
            )
        }
    }
}
