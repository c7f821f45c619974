/*
 * Holds the data for the step where the user picks a vehicle model after a VIN capture. It keeps
 * the work file, the candidate trim vehicles and the capture info, and passes its services on to
 * BaseVinScanStepViewModel. It exposes the captured VIN and a headline description taken from the
 * first candidate.
 */
package com.belremex.cccone.views.vinScan.selectModel

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.vehicle.ITrimVehicle
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewModel
import com.belremex.cccone.views.vinScan.common.BuildSheetInfo
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.core.common.analytics.IAnalyticsService

/**
 * View model for the select model step of the vin capture flow.
 */
class SelectVehicleModelViewModel(
    val workFile: WorkFile?,
    val vehicles: List<ITrimVehicle>,
    val vinCaptureInfo: VinCaptureInfo,
    buildSheetInfo: BuildSheetInfo? = null,
    analyticsService: IAnalyticsService,
    appViewModel: AppViewModel,
    estimatingApiProvider : EstimatingApiProvider,
    estimateSessionManager : EstimatingSessionManager,
    workfileLockPromptProvider: WorkfileLockPromptProvider,
    buildSheetUtil: BuildSheetUtil
) : BaseVinScanStepViewModel(analyticsService, appViewModel, estimatingApiProvider, estimateSessionManager, workfileLockPromptProvider, buildSheetUtil) {

    val vin = vinCaptureInfo.vin
    /**
     * The first candidate's description becomes the headline; an empty list gives an empty string
     * rather than an index error.
     */
    val primaryVehicleDescription = if (vehicles.isEmpty()) "" else vehicles[0].vehicleDescription()

    init {
        // The constructor parameter shadows the inherited property of the same name, so this. is
        // needed to store it on the base class, and a null argument stores null.
        this.buildSheetInfo = buildSheetInfo
    }
}
