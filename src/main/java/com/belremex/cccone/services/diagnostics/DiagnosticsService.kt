/*
 * Fetches diagnostic scan search results and single scan reports from a REST API, running each
 * call on the Default dispatcher. Both methods unwrap the response body and turn a missing body or
 * any other failure into a DiagnosticError. Coroutine cancellation is passed through unchanged.
 */
package com.belremex.cccone.services.diagnostics

import android.text.TextUtils
import com.belremex.cccone.diagnostics.service.IDiagnosticsService
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticSearchResult
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.services.workfile.DiagnosticScanRestApi
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiagnosticsService @Inject constructor(private val diagnosticScanRestApi: DiagnosticScanRestApi): IDiagnosticsService {

    override suspend fun getDiagnosticsScansAsync(
        repairerId: Int,
        phaseFlag: Int?,
        typeFlag: Int?,
        assignedToUser: Boolean?,
        searchTerms: String?)
        : List<DiagnosticSearchResult> {

        // withContext moves the work off the caller's dispatcher and suspends until it finishes;
        // the value given to return@withContext becomes the function's result.
        return withContext(Dispatchers.Default) {
            try {
                // Ensure that the search term passed is properly encoded with HTML
                val trimmedSearchTerms = searchTerms?.trim()
                // Blank or whitespace-only terms become null so no search filter is sent; e.g. "
                // a&b " is sent as "a&amp;b".
                val validatedSearchTerms = if (trimmedSearchTerms.isNullOrEmpty()) null else TextUtils.htmlEncode(trimmedSearchTerms)

                val requestResult = diagnosticScanRestApi.getScansAsync(repairerId,
                    phaseFlag, typeFlag, assignedToUser, validatedSearchTerms)

                val result = requestResult.response
                // A null response or a null searchResults counts as a failure, not as an empty
                // list; an empty list from the server is returned as it is.
                return@withContext result?.searchResults ?: throw DiagnosticError("no diagnostic scans returned for repairer-id $repairerId")

            } catch (e: CancellationException) {
                // This catch must come before the Throwable catch. Otherwise cancelling the
                // caller's coroutine would be reported as a DiagnosticError instead of ending the
                // coroutine normally.
                throw e
            } catch (e: Throwable) {
                // Any other failure from the API call, such as a network or parsing error, reaches
                // the caller as a DiagnosticError built from the original throwable.
                throw DiagnosticError(e)
            }
        }
    }

    override suspend fun getDiagnosticsScanReportAsync(reportId: Int) : DiagnosticsScanReport {

        return withContext(Dispatchers.Default) {
            try {
                // A null body here is turned into a DiagnosticError that names the report id,
                // rather than being returned to the caller as null.
                val result = diagnosticScanRestApi.getScanAsync(reportId).response
                // If we received an expected result, export it.
                return@withContext result ?: throw DiagnosticError("no diagnostic report returned for report-id $reportId")

            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                throw DiagnosticError(e)
            }
        }
    }

}
