/*
 * Turns each non-null scan report from a flow into a report view model and publishes it through
 * the chat view model. For each report it first refreshes whether calibration should be shown,
 * using the scan provider metadata. It then builds the report view model from that flag and the
 * chat view model's services. The flag must be updated before construction, because the report
 * view model receives its current value.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.views.diagnostic.liveScan.report.DiagnosticLiveScanReportViewModel

import kotlinx.coroutines.flow.FlowCollector

class ScanReportCollector(
    private val viewModel: DiagnosticLiveScanChatViewModel,
) : FlowCollector<DiagnosticsScanReport?> {
    /**
     * Initializes and sets the [DiagnosticLiveScanReportViewModel] when a scan report is received.
     *
     * @param diagnosticsScanReport The scan report emitted, may be `null`.
     */
    override suspend fun emit(diagnosticsScanReport: DiagnosticsScanReport?) {
        diagnosticsScanReport?.let {

            // When metadata is null, shouldShowCalibration keeps whatever value it already had.
            if (viewModel.diagnosticLiveScanService.state.scanProviderMetaData != null) {
                // True only if the metadata lists SpecialFunction among its scan types; a null
                // scanTypes yields false.
                viewModel.shouldShowCalibration =
                    viewModel.diagnosticLiveScanService.state.scanProviderMetaData?.scanTypes?.contains(
                        DiagnosticLiveScanType.SpecialFunction
                    ) ?: false
            }
            // Create and assign the view model for the diagnostic live scan report
            viewModel.reportViewModel = DiagnosticLiveScanReportViewModel(
                title = "Scan Report",
                scanReport = it,
                isCalibrationEnabled = viewModel.shouldShowCalibration,
                launcher = viewModel.launcher,
                diagnosticLiveScanService = viewModel.diagnosticLiveScanService,
                clientFeatureService = viewModel.clientFeatureService,
                networkConnectivityService = viewModel.networkConnectivityService,
                referenceDataService = viewModel.referenceDataService,
                applicationDialog = viewModel.applicationDialog,
                repairMethodsService = viewModel.repairMethodsService,
                hasRepairMethodsFeature = viewModel.hasRepairMethodsFeature,
                analyticsService = viewModel.analyticsService
            )
            // Stored both in reportViewModel and in the flow, so observers of _reportVmFlow
            // receive the new instance.
            viewModel._reportVmFlow.value = viewModel.reportViewModel


        }
    }
}
