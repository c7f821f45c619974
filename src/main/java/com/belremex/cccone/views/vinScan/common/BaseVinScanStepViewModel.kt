package com.belremex.cccone.views.vinScan.common

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.VinDecodeVehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.services.estimating.EstimatingService
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.services.vehicle.IVehicleService
import com.belremex.cccone.services.vehicle.VehicleService
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.IWorkfileLockPromptProvider
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.serialization.JsonSerializer

open class BaseVinScanStepViewModel(
    private val analyticsService: IAnalyticsService,
    private val appViewModel: AppViewModel,
    private val estimatingApiProvider: EstimatingApiProvider,
    private val estimatingSessionManager: EstimatingSessionManager,
    private val workfileLockPromptProvider: IWorkfileLockPromptProvider,
    private val buildSheetUtil: BuildSheetUtil
) {

    val vehicleService: IVehicleService = VehicleService(estimatingApiProvider)

    var buildSheetInfo: BuildSheetInfo? = null

    val buildSheetTitle: String get() {
        // With no build sheet info yet, the title stays on the "checking" message.
        val info = buildSheetInfo ?: return checkingBuildSheetMsg

        // A null wasBuildSheetUsed falls to the else branch, so only an explicit false keeps the
        // "checking" message.
        return when (info.wasBuildSheetUsed) {
            false -> checkingBuildSheetMsg
            else -> applyBuildSheetMsg
        }
    }

    private val mutableVinDecodeVehicles: MutableList<VinDecodeVehicle> = ArrayList()

    var vinDecodeVehicles: List<VinDecodeVehicle>
        get() = mutableVinDecodeVehicles
        set(value) {
            // Copies into the backing list rather than keeping the caller's list, so later changes
            // to the passed list are not seen here.
            mutableVinDecodeVehicles.clear()
            mutableVinDecodeVehicles.addAll(value)
        }

    /**
     * Tries to apply the build sheet if available to override the vehicle option/value defaults. This is an asynchronous operation.
     *
     * @param workfile The target work file to apply the build sheet to.
     * @param vehicle The vehicle to be examined on this screen.
     * @param standardVehicle The standard vehicle with options, styles, etc. May be null.
     *
     * @returns Always returns true once the work file is marked as having the build sheet applied.
     */
    suspend fun tryApplyBuildSheet(
        workfile: WorkFile,
        vehicle: Vehicle,
        standardVehicle: StandardVehicle?
    ): Boolean {
        val estimatingService = EstimatingService(
            workfile,
            appViewModel,
            estimatingApiProvider,
            analyticsService,
            estimatingSessionManager,
            workfileLockPromptProvider
        )

        Tracer.traceDebugC(
            "BuildSheet",
            "Attempting to apply build sheet for workfile ${workfile.id}..."
        )

        // Only open a session if one isn't already open.
        if (!estimatingService.isSessionOpen) {
            // Opening again when a session is already open is avoided; the later calls need an
            // open session.
            estimatingService.openSession()
        }

        // Only set up the vehicles if we have the standard vehicle
        if (standardVehicle != null) {
            // Both vehicle calls are skipped when standardVehicle is null, so the build sheet is
            // then tried against whatever vehicle the session already holds.
            estimatingService.setInspectedVehicle(standardVehicle)
            estimatingService.setVehicleInfo(vehicle)
        }

        val buildSheetResult = estimatingService.tryApplyBuildSheet()

        var result = true

        if (buildSheetResult.wasBuildSheetUsed) {
            Tracer.traceDebugC(
                "BuildSheet",
                "Build sheet result is being merged into vehicle for workfile..."
            )

            // Save the current vehicle before changing it.
            workfile.originalVehicleJson = JsonSerializer<Any>().serialize(workfile.vehicleInfo)

            // Merge the build sheet.
            buildSheetUtil.mergeBuildSheet(buildSheetResult, vehicle)

        }

        // This runs whether or not the build sheet was used, so every call clears this flag and
        // sets buildSheetApplied.
        workfile.originalBuildSheetApplied = false

        // Mark the build sheet as applied.
        workfile.buildSheetApplied = true

        // Never changes from true; a failure shows up only as a thrown exception.
        return result
    }
}
