package com.belremex.cccone.diagnostics.service

import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticSearchResult
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport

/**
 * Service to manage accessing the diagnostic scanning service and microservice
 */
interface IDiagnosticsService {
    /**
     *  Gets a list of Diagnostic scans.
     *
     *  @param repairerId The facility identifier.
     *  @param phaseFlag Optional phase filter.
     *  @param typeFlag Optional type filter.
     *  @param assignedToUser Optional filter on scans assigned to the user.
     *  @param searchTerms Optional search terms.
     *
     *  @return A list of retrieved diagnostic scans.
     */
    suspend fun getDiagnosticsScansAsync(repairerId: Int, phaseFlag: Int? = null, typeFlag: Int? = null, assignedToUser: Boolean? = null, searchTerms: String? = null): List<DiagnosticSearchResult>

    /**
     *  Gets a specific Diagnostic scan report object
     *
     *  @param reportId The report identifier.
     *
     *  @return The [DiagnosticsScanReport] object.
     */
    suspend fun getDiagnosticsScanReportAsync(reportId: Int): DiagnosticsScanReport

}
