/*
 * Holds a scan report and a resource resolver in a ViewModel, with no logic of its own.
 */
package com.belremex.cccone.views.diagnostic.history.report

import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.framework.core.android.tools.ResourceResolver

class DiagnosticScanReportViewModel(
    val report: DiagnosticsScanReport,
    val resources: ResourceResolver
) : ViewModel()
