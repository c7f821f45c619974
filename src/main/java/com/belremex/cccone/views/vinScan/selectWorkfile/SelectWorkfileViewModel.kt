/*
 * Backs the workfile-selection step of a VIN scan by wrapping each candidate workfile in a cell
 * view model for display and keeping the decoded vehicles on the base class. One VinScanProcessor
 * is built from the capture info at construction and reused for every processWorkfile call. Each
 * call overwrites the processor's workfile and vehicle before running it, so the processor holds
 * whatever the most recent call set.
 */
package com.belremex.cccone.views.vinScan.selectWorkfile

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.domainobjects.VinDecodeVehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.views.vinScan.VinScanProcessor
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.exceptions.CCCException
import java.text.ParseException

class SelectWorkfileViewModel(
    workFiles: List<WorkFile>,
    vehicles: List<VinDecodeVehicle>,
    val vinCaptureInfo: VinCaptureInfo,
    val vinScanProcessorFactory: VinScanProcessor.Factory,
    analyticsService: IAnalyticsService,
    appViewModel: AppViewModel,
    estimatingApiProvider: EstimatingApiProvider,
    estimateSessionManager: EstimatingSessionManager,
    workfileLockPromptProvider: WorkfileLockPromptProvider,
    buildSheetUtil: BuildSheetUtil
) : BaseVinScanStepViewModel(
    analyticsService,
    appViewModel,
    estimatingApiProvider,
    estimateSessionManager,
    workfileLockPromptProvider,
    buildSheetUtil
) {

    /**
     * Created once in init and shared by every processWorkfile call.
     */
    private val processor: VinScanProcessor

    /**
     * Null until assigned from outside this class.
     */
    var selectedWorkFile: SelectWorkfileCellViewModel? = null

    /**
     * One cell per workfile, in the same order as the workFiles argument.
     */
    val workFileViewModels = mutableListOf<SelectWorkfileCellViewModel>()

    init {
        processor = vinScanProcessorFactory.createInstance(vinCaptureInfo)

        // Copied into a new mutable list, so later changes here do not alter the caller's list.
        vinDecodeVehicles = vehicles.toMutableList()
        workFiles.forEach {
            workFileViewModels.add(
                SelectWorkfileCellViewModel(
                    it,
                    appViewModel
                )
            )
        }
    }

    /**
     * Both declared exception types propagate unchanged to the caller.
     */
    @Throws(CCCException::class, ParseException::class)
    suspend fun processWorkfile(workFile: WorkFile, standardVehicle: StandardVehicle?): WorkFile? {
        // Sets the inputs on the shared processor; a null standardVehicle is passed through as
        // null.
        processor.workfile = workFile
        processor.standardVehicle = standardVehicle
        // Returns the processor's result directly, which may be null.
        return processor.processAsync()
    }

    /**
     * Holds the processor factory so callers pass only the per-screen values; createInstance
     * forwards those values together with this factory to the constructor.
     */
    class Factory(val vinScanProcessorFactory: VinScanProcessor.Factory) {
        fun createInstance(
            workFiles: List<WorkFile>,
            vehicles: List<VinDecodeVehicle>,
            vinCaptureInfo: VinCaptureInfo,
            appViewModel: AppViewModel,
            analyticsService: IAnalyticsService,
            estimatingApiProvider: EstimatingApiProvider,
            estimateSessionManager: EstimatingSessionManager,
            workfileLockPromptProvider: WorkfileLockPromptProvider,
            buildSheetUtil: BuildSheetUtil
        ): SelectWorkfileViewModel =
            SelectWorkfileViewModel(
                workFiles,
                vehicles,
                vinCaptureInfo,
                vinScanProcessorFactory,
                analyticsService,
                appViewModel,
                estimatingApiProvider,
                estimateSessionManager,
                workfileLockPromptProvider,
                buildSheetUtil
            )
    }
}
