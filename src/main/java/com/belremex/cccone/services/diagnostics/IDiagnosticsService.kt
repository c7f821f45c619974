/*
 * Declares suspending calls that fetch one diagnostics scan report by id, or a list of scan search
 * results for a repairer; either call may throw IOException.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.diagnostics.DiagnosticSearchResult
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import java.io.IOException

interface IDiagnosticsService {
    @Throws(IOException::class)
    suspend fun getDiagnosticsScanReportAsync(
        reportId: Int,
    ): DiagnosticsScanReport

    /**
     * Every filter defaults to null, so a caller can pass only repairerId.
     */
    @Throws(IOException::class)
    suspend fun getDiagnosticsScansAsync(
        repairerId: Int,
        phaseFlag: Int? = null,
        typeFlag: Int? = null,
        assignedToUser: Boolean? = null,
        searchTerms: String? = null,
    ): List<DiagnosticSearchResult>
}
