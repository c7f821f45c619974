/*
 * Fetches lists of diagnostic scans and single scan reports over HTTP from the selected
 * environment's server. Both methods move to the IO dispatcher and take an HttpClient from Koin
 * for the call. Each builds a GET request, decodes an ApiResult envelope, and turns an error flag
 * or a null payload into a DiagnosticServiceError. Cancellation passes through unchanged, and
 * every other exception is wrapped once more in a DiagnosticServiceError.
 */
package com.belremex.cccone.diagnostics.service

import com.belremex.cccone.domainObjects.rfcloud.ApiResult
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticSearchResult
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanRecentResponse
import com.belremex.cccone.domainObjects.rfcloud.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.services.data.base.DataServiceBase
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get

/**
 * Retrieval of Diagnostics Scans and scan reports for a given repair facility
 */
class DiagnosticsService(
    environmentSettingsService: IEnvironmentSettingsService,
) : DataServiceBase(environmentSettingsService), IDiagnosticsService {

    /**
     * The URL string is read once, at construction, and both requests build on this captured
     * value.
     */
    private val baseUrl = environmentSettingsService.selectedEnvironment.url

    override suspend fun getDiagnosticsScansAsync(
        repairFacilityID: Int,
        phaseFlag: Int?,
        typeFlag: Int?,
        assignedToUser: Boolean?,
        searchTerms: String?
    ): List<DiagnosticSearchResult> = withContext(Dispatchers.IO) {
        try {
            // The client is resolved from Koin on each call and closed by use when the block ends,
            // whether it returns or throws.
            get<HttpClient>().use { client ->
                val terms = searchTerms?.trim()?.takeIf { it.isNotEmpty() }

                val httpResponse = client.prepareGet {
                    // Keep request building on the (non-suspend) builder
                    url("$baseUrl/api/rfmobile/scans")

                    contentType(ContentType.Application.Json)

                    url {
                        parameters.append("repairFacilityID", repairFacilityID.toString())
                        // Null flags are omitted, so each parameter is only present when a value
                        // is given.
                        phaseFlag?.let { parameters.append("phaseFlags", it.toString()) }
                        typeFlag?.let { parameters.append("typeFlags", it.toString()) }
                        // A null assignedToUser is omitted as well, leaving the parameter out.
                        assignedToUser?.let { parameters.append("assignedToUser", it.toString()) }
                        // searchTerms is sent even when empty: for input "  ", trim gives "",
                        // takeIf yields null, and the request carries an empty searchTerms value.
                        parameters.append("searchTerms", terms ?: "")
                    }

                    method = HttpMethod.Get
                }.execute()

                // Read the body as ApiResult
                val apiResult =
                    httpResponse.body<ApiResult<DiagnosticsScanRecentResponse>>()

                // A server error flag becomes a DiagnosticServiceError whose cause is a
                // CCCBusinessLogicException holding the server's message and code; the catch below
                // then wraps it again.
                if (apiResult.hasError) {
                    throw DiagnosticServiceError(
                        "An error occurred while getting Diagnostics Scans",
                        CCCBusinessLogicException(
                            apiResult.errorMessage ?: "Unknown error",
                            apiResult.errorCode
                        )
                    )
                }

                // Return found scans or throw if none were returned
                val response = apiResult.response
                // A null response and a null searchResults list both count as failure, but an
                // empty list is returned as it is.
                response?.searchResults ?: throw DiagnosticServiceError(
                    "no diagnostic scans returned for repairFacilityId $repairFacilityID"
                )
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of reporting it as a service
            // failure.
            throw e
        } catch (e: Exception) {
            // Network, decoding and the DiagnosticServiceErrors thrown above all end up under this
            // generic message, so the specific text survives only as the cause.
            throw DiagnosticServiceError("Failed to get diagnostic scans", e)
        }
    }

    override suspend fun getDiagnosticsScanReportAsync(reportId: Int): DiagnosticsScanReport = withContext(Dispatchers.IO) {
        try {
            get<HttpClient>().use { client ->
                val httpResponse = client.prepareGet {
                    url("$baseUrl/api/rfmobile/scans/")
                    contentType(ContentType.Application.Json)

                    // Append the reportId as a path segment, using the url(builder) receiver
                    url {
                        // The id becomes the final path segment, so reportId 42 is requested as
                        // .../api/rfmobile/scans/42.
                        appendPathSegments(reportId.toString())
                    }

                    method = HttpMethod.Get
                }.execute()

                val apiResult = httpResponse.body<ApiResult<DiagnosticsScanReport>>()

                if (apiResult.hasError) {
                    // Unlike the scans call, the server's message becomes the error text itself,
                    // and the error code is dropped.
                    throw DiagnosticServiceError(apiResult.errorMessage
                        ?: "An error occurred while getting Diagnostics Report by report-id: $reportId")
                }

                val response = apiResult.response
                // A response with no error flag but no payload is still treated as failure.
                response ?: throw DiagnosticServiceError("no diagnostic report returned for report-id $reportId")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // As in the scans call, any inner error is wrapped, so callers see this message with
            // the real reason as the cause.
            throw DiagnosticServiceError("Failed to get diagnostic scan report", e)
        }
    }
}
