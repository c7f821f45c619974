package com.belremex.cccone.views.diagnostic.history.report.summary

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel
import com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel
import com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel
import com.belremex.cccone.views.diagnostic.history.report.summary.snapshot.DiagnosticsReportSummarySnapShotViewModel
import com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel
import com.belremex.framework.core.android.tools.ResourceResolver

/**
 * The DiagnosticsScanReportSummaryViewModel provides data and methods to support the UI of the
 * DiagnosticsReportSummaryFragment, it aggregates the child viewModels by section.
 */

data class DiagnosticsScanReportSummaryViewModel constructor (
    val report: DiagnosticsScanReport,
    val resources: ResourceResolver,
    val savedStateHandle: SavedStateHandle) : ViewModel()
{
    /**
     * This block creates all of the sections but just once and simplifies/ delegates the creation of the sections.
     * This also ensures that the sections are maintained across orientation changes
     */

    val overviewViewModel = DiagnosticsReportSummaryOverviewViewModel(report, resources, savedStateHandle)
    /**
     * Every section receives the same handle, and each stores its expanded state under its own
     * class-name key.
     */
    val scanViewModel = DiagnosticsReportSummaryScanInfoViewModel(report, savedStateHandle)
    val techViewModel = DiagnosticsReportSummaryTechViewModel(report, resources, savedStateHandle = savedStateHandle)
    val snapShotViewModel = DiagnosticsReportSummarySnapShotViewModel(report, savedStateHandle)
    val requestDetailsViewModel = DiagnosticsReportSummaryRequestDetailsViewModel(report, savedStateHandle)

    /**
     * Builds the summary view model with a SavedStateHandle from the registry owner, so section
     * expand states survive recreation. No default arguments are passed.
     */
    class Factory constructor(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        private val scanReport: DiagnosticsScanReport,
        private val resources: ResourceResolver
    ) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {

        /**
         * @inheritdoc
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Always returns this view model, whatever key or modelClass is passed; the cast to T
            // is unchecked.
            return DiagnosticsScanReportSummaryViewModel(
                scanReport, resources, handle
            ) as T

        }

    }
}
