/*
 * Callbacks a report screen's host supplies: a resource resolver, navigation to the codes tab,
 * optionally at a named module, and suspending retrieval of the scan report.
 */
package com.belremex.cccone.views.diagnostic.history.report

import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.framework.core.android.tools.ResourceResolver

interface DiagnosticsScanReportListener {
    fun provideResourceResolver(): ResourceResolver?
    fun navToCodesTab(moduleName: String? = null, canNav: Boolean = true)
    suspend fun getDiagnosticsReport(): DiagnosticsScanReport
}
