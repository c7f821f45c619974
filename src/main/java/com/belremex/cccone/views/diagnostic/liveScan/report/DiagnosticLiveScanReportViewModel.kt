/*
 * Builds the screen state for a finished diagnostic live scan report from a DiagnosticsScanReport.
 * At construction it computes two lists that never change afterwards: summary label/value items
 * and per-module view models sorted by module name. Each module wraps its DTCs and data list, and
 * it wraps its special functions as calibration items only when calibration is shown. Tapping a
 * DTC opens repair methods for the scan's vehicle when the feature check passes, or else the
 * code's search web page. The view must set selectedModule, including its selected calibration,
 * before it calls calibrationComplete.
 */
package com.belremex.cccone.views.diagnostic.liveScan.report

import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.tools.Launcher
import com.belremex.cccone.views.diagnostic.DiagnosticsRepairMethodsValidator
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.DiagnosticLiveScanReportDTCViewModel
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.DiagnosticLiveScanReportDataListViewModel
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.ScanCalibrationItemViewModel
import com.belremex.cccone.views.diagnostic.liveScan.report.moduleView.ScanCalibrationStatus
import com.belremex.cccone.views.repairMethods.IRepairMethodsService
import com.belremex.cccone.views.repairMethods.startRepairMethodsActivity
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.DateTimeUtil
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * The first three parameters are the data to show, the services are handed down to child view
 * models, and hasRepairMethodsFeature feeds the repair methods feature check.
 */
data class DiagnosticLiveScanReportViewModel(
    val title: String,
    val scanReport: DiagnosticsScanReport,
    val shouldShowCalibration: Boolean,

    val launcher: Launcher,
    val diagnosticLiveScanService: IDiagnosticsLiveScanService,
    val clientFeatureService: IClientFeatureService,
    val networkConnectivityService: NetworkConnectivityService,
    val referenceDataService: ReferenceDataService,
    val appDialog: ApplicationDialog,
    val repairMethodsService: IRepairMethodsService,
    val hasRepairMethodsFeature: Boolean,
    val analyticsService: IAnalyticsService
) : ViewModel() {

    val scanSummaryItems: List<DiagnosticLiveScanReportSummaryItemViewModel>
    val modules: List<DiagnosticLiveScanReportModuleViewModel>
    /**
     * The view sets this field, and calibrationComplete only reads it; while it or its
     * selectedCalibrationVM is null, completion does nothing.
     */
    var selectedModule: DiagnosticLiveScanReportModuleViewModel? = null

    /**
     * Both lists are assigned once from the constructor arguments, so a new report needs a new
     * view model.
     */
    init {
        scanSummaryItems = createSummaryItems(scanReport)
        modules = createModuleList(scanReport, shouldShowCalibration, diagnosticLiveScanService, clientFeatureService, networkConnectivityService, appDialog)
    }

    /**
     * The feature check gets a lambda that runs DiagnosticsRepairMethodsValidator on the DTC's
     * vehicle info together with the client feature flags.
     */
    fun onDTCLinkClicked(dtc: DiagnosticLiveScanReportDTCViewModel) {
        // Without repair methods, fall back to the code search web page
        if (!repairMethodsService.isFeatureEnabled(
                dtc.vehicleInfo,
                hasRepairMethodsFeature,
                clientFeatureService
            ) { DiagnosticsRepairMethodsValidator(referenceDataService).validate(dtc.vehicleInfo) }
        ) {
            launcher.launchWebPage(dtc.codeSearchUrl, "")
            return
        }
        // The event is sent only on the repair methods path, not when falling back to the web
        // page.
        analyticsService.trackEvent("Repair Methods", "rm_start", "Diag Live Scan")
        val vehicle = dtc.vehicleInfo
        // Gives the repair methods screen a context label; for example, the code P0300 becomes
        // "P0300 DTC".
        val context = dtc.code + " DTC"
        Tracer.traceInfo("launch RepairMethods from DiagnosticLiveScanReportView")
        // The vehicle fields are taken from the scan report's vehicleInfo, and a missing year is
        // passed as 0.
        launcher.provideContext().startRepairMethodsActivity(
            vehicle!!.cccRefID,
            vehicle.vin,
            vehicle.year ?: 0,
            vehicle.makeCode,
            vehicle.modelName,
            vehicle.engineName,
            dtc.workfileId,
            context
        )
    }

    /**
     * Updates every module whose name matches the selected one. Within those modules, it updates
     * every calibration item whose scriptNumber matches the selected calibration's, so duplicate
     * names or script numbers are all marked.
     */
    fun calibrationComplete() {
        if (selectedModule?.selectedCalibrationVM != null) {
            modules.forEach {
                if (it.moduleName == selectedModule!!.moduleName) {
                    it.calibrationList?.forEach {
                        if (it.scriptNumber == selectedModule?.selectedCalibrationVM!!.scriptNumber) {
                            // The status is stored as the enum's string form, and updateStatus is
                            // then called so the item refreshes its shown state from the new
                            // value.
                            it.specialFunction.status =
                                ScanCalibrationStatus.Complete.toString()
                            it.updateStatus()
                        }
                    }
                }
            }
        }
    }

    /**
     * Order is fixed: the title item comes first, then the Started and Completed times in "M/d/yy
     * h:mm a" format, then the optional lines.
     */
    private fun createSummaryItems(scanReport: DiagnosticsScanReport): List<DiagnosticLiveScanReportSummaryItemViewModel> {
        val items = ArrayList<DiagnosticLiveScanReportSummaryItemViewModel>()
        items.add(
            DiagnosticLiveScanReportSummaryItemViewModel(
                itemText = scanReport.scanTitle
            )
        )
        items.add(
            DiagnosticLiveScanReportSummaryItemViewModel(
                "Started", DateTimeUtil.convertToString(
                    scanReport.scanStartDateTime, "M/d/yy h:mm a"
                )
            )
        )
        items.add(
            DiagnosticLiveScanReportSummaryItemViewModel(
                "Completed", DateTimeUtil.convertToString(
                    scanReport.scanCompleteDateTime, "M/d/yy h:mm a"
                )
            )
        )

        // A null flag counts as not deployed, because only an explicit true adds the line.
        if (scanReport.airbagsDeployed == true)
            items.add(
                DiagnosticLiveScanReportSummaryItemViewModel(
                    itemText = "Airbag deployed"
                )
            )

        // Each device field is added only when it is non-null and non-empty, so the list holds
        // three items at least and eight at most.
        if (!scanReport.deviceName.isNullOrEmpty())
            items.add(DiagnosticLiveScanReportSummaryItemViewModel("Device", scanReport.deviceName))

        if (!scanReport.deviceID.isNullOrEmpty())
            items.add(DiagnosticLiveScanReportSummaryItemViewModel("Device ID", scanReport.deviceID))

        if (!scanReport.deviceVersion.isNullOrEmpty())
            items.add(
                DiagnosticLiveScanReportSummaryItemViewModel(
                    "Version", scanReport.deviceVersion
                )
            )

        if (!scanReport.deviceFirmware.isNullOrEmpty())
            items.add(
                DiagnosticLiveScanReportSummaryItemViewModel(
                    "Firmware", scanReport.deviceFirmware
                )
            )
        return items
    }

    /**
     * A report with null modules gives an empty list instead of null, so callers never need a null
     * check.
     */
    private fun createModuleList(
        scanReport: DiagnosticsScanReport,
        shouldShowCalibration: Boolean,
        diagnosticLiveScanService: IDiagnosticsLiveScanService,
        clientFeatureService: IClientFeatureService,
        networkConnectivityService: NetworkConnectivityService,
        appDialog: ApplicationDialog
    ): List<DiagnosticLiveScanReportModuleViewModel> {
        return scanReport.modules?.map { module ->

            val dtcList = module.dtc?.map { dtc ->
                DiagnosticLiveScanReportDTCViewModel(
                    dtc, scanReport.vehicleInfo, scanReport.workfileID
                )
            }

            // Calibration items are built even when shouldShowCalibration is false, and then they
            // are dropped when the module view model is created.
            val calibrationList = module.specialFunctions?.map { specialFunction ->
                ScanCalibrationItemViewModel(
                    specialFunction,
                    diagnosticLiveScanService,
                    clientFeatureService,
                    networkConnectivityService,
                    appDialog
                )
            }

            // The data list stays null when the module has none, unlike the DTC list, so the
            // module can tell that no data exists.
            val datalist: DiagnosticLiveScanReportDataListViewModel? = if (module.datalist != null) {
                DiagnosticLiveScanReportDataListViewModel(module.datalist!!)
            } else
                null

            DiagnosticLiveScanReportModuleViewModel(
                module.moduleName,
                shouldShowCalibration,
                dtcList = dtcList ?: emptyList(),
                dataList = datalist,
                calibrationList = if (shouldShowCalibration) calibrationList else null
            )
        }?.sortedBy { it.moduleName } ?: emptyList<DiagnosticLiveScanReportModuleViewModel>()
    }
}

/**
 * Message text for a failed scan cancellation, visible throughout the module because it is
 * internal.
 */
internal const val SCAN_CANCELLATION_ERROR_MSG = "Scan cancellation failed."
