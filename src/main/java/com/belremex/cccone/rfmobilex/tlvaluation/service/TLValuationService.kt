/*
 * Reads and writes total-loss valuation data through an estimating session and a separate
 * valuation backend. Most methods first call openEaasSession to get a vantage id. They then open a
 * fresh HTTP client and send a GET or PUT to baseUrl/estimating/v1/{vantageId}/{resource}, and the
 * PUT methods afterwards save the session with overrideLock false. Status lookups instead go to
 * oneCoreBaseUrl through a client resolved from Koin under the "OneCore" qualifier, and any market
 * valuation report or summary found in the reply is passed to the report service for caching.
 * Every network call is wrapped in withContext(Dispatchers.IO).
 */
package com.belremex.cccone.rfmobilex.tlvaluation.service

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetConditionsResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetRefurbsResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetValuationRequestStatusResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SetConditionsRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SetRefurbsRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SubmitTotalLossValuationResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOffice
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationReportType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationResponse
import com.belremex.cccone.rfmobilex.workfilecommon.services.WorkfileEstimatingService
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.estimating.IEaasService

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.qualifier

/**
 * Passes the estimating and environment services to WorkfileEstimatingService, which supplies
 * baseUrl, openEaasSession, newHttpClient and eaasService to the methods below.
 */
class TLValuationService(
    private val workfileId: Long,
    eaasService: IEaasService,
    environmentSettingsService: IEnvironmentSettingsService
) : WorkfileEstimatingService(eaasService, environmentSettingsService), ITLValuationService,
    KoinComponent {
    /**
     * Read once when the instance is built, so switching the selected environment later does not
     * change the URL this instance uses.
     */
    internal val oneCoreBaseUrl =
        environmentSettingsService.selectedEnvironment.oneCoreConfig.baseUrl
    /**
     * Resolved lazily through Koin on first access, which happens in cacheReports.
     */
    private val reportService: ITLValuationReportService by inject()

    /**
     * The session must be opened before the request because the vantage id it returns is a path
     * segment; the list type for deserialization comes from the declared return type.
     */
    override suspend fun getValuationOffices(): List<ValuationOffice> = withContext(Dispatchers.IO) {
        val vantageId = openEaasSession()
        newHttpClient().use { client ->
            val url = "$baseUrl/estimating/v1/"
            val response =
                HttpStatement(HttpRequestBuilder().apply {
                    url(url)
                    // With encodeSlash true, a slash inside vantageId is percent-encoded, so the
                    // id stays a single segment instead of adding extra path levels.
                    url { appendPathSegments(vantageId, "valuation", "offices", encodeSlash = true) }
                    method = HttpMethod.Get
                }, client)
                    .execute()
            // The body is read inside use, while the client is still open; use closes the client
            // once the lambda returns or throws.
            response.body()
        }
    }

    /**
     * Delegates to fetchValuationRequest and may return null.
     */
    override suspend fun getValuationRequest(workfileId: Long): TLValuationRequest? =
        withContext(Dispatchers.IO) {
            fetchValuationRequest()
        }

    override suspend fun submitValuationRequest(
        workfileId: Long,
        officeId: String,
        companyCode: String
    ): SubmitTotalLossValuationResponse =
        withContext(Dispatchers.IO) {
            postValuationRequest(workfileId, officeId, companyCode)
        }

    /**
     * Looks up status by vrNumber on the OneCore backend rather than through the estimating
     * session, so no vantage id is needed.
     */
    override suspend fun getValuationRequestStatus(vrNumber: String): GetValuationRequestStatusResponse =
        withContext(Dispatchers.IO) {
            val oneCoreClient = get<HttpClient>(qualifier("OneCore"))
            tracerX.traceDebug("Getting valuation request status for vrNumber: $vrNumber")
            // use closes the client obtained from Koin when the lambda finishes.
            val response = oneCoreClient.use { client ->
                val url = "$oneCoreBaseUrl/api/valuations/v1/"
                val response =
                    HttpStatement(HttpRequestBuilder().apply {
                        url(url)
                        contentType(ContentType.Application.Json)
                        // Without encodeSlash, a vrNumber that contains a slash is split into
                        // several path segments.
                        url { appendPathSegments(vrNumber) }
                        method = HttpMethod.Get
                    }, client)
                        .execute()
                // The type argument is written out because the lambda's result type cannot be
                // inferred from the declaration of the surrounding val.
                response.body<GetValuationRequestStatusResponse>()
            }
            tracerX.traceDebug("Valuation request status for vrNumber: $vrNumber is ${response.vrStatus}")
            // Runs before the response is returned, so an exception while caching reaches the
            // caller and the status is not delivered.
            cacheReports(response, vrNumber)
            response
        }

    /**
     * Checks the two report types separately: none, one or both may be cached, and each is stored
     * under the same vrNumber.
     */
    private suspend fun cacheReports(
        response: GetValuationRequestStatusResponse,
        vrNumber: String
    ) {
        response.getReportByType(ValuationReportType.MarketValuationReport)?.let {
            reportService.cacheReport(it, vrNumber)
        }
        response.getReportByType(ValuationReportType.MarketValuationSummary)?.let {
            reportService.cacheReport(it, vrNumber)
        }
    }

    /**
     * Same request shape as getValuationOffices, but with a JSON content type and the refurbs
     * segment; the body is deserialized to GetRefurbsResponse.
     */
    override suspend fun getRefurbishments(): GetRefurbsResponse = withContext(Dispatchers.IO) {
        val vantageId = openEaasSession()
        newHttpClient().use { client ->
            val url = "$baseUrl/estimating/v1/"
            val response =
                HttpStatement(HttpRequestBuilder().apply {
                    url(url)
                    contentType(ContentType.Application.Json)
                    url { appendPathSegments(vantageId, "refurbs", encodeSlash = true) }
                    method = HttpMethod.Get
                }, client)
                    .execute()
            response.body()
        }
    }

    /**
     * Sends the request as a JSON PUT body to the refurbs resource. The response is not read, so
     * only an exception from execute stops the method.
     */
    override suspend fun setRefurbishments(request: SetRefurbsRequest) {
        withContext(Dispatchers.IO) {
            val vantageId = openEaasSession()
            newHttpClient().use { client ->
                val url = "$baseUrl/estimating/v1/"
                val response =
                    HttpStatement(HttpRequestBuilder().apply {
                        method = HttpMethod.Put

                        url(url)
                        contentType(ContentType.Application.Json)
                        url { appendPathSegments(vantageId, "refurbs", encodeSlash = true) }
                        setBody(request)
                        method = HttpMethod.Put
                    }, client)
                        .execute()
            }
            // Runs after the client is closed and only if the PUT did not throw, saving the
            // session without overriding a lock.
            eaasService.saveSession(false)
        }
    }

    /**
     * Reads the conditions resource of the current session, deserialized to GetConditionsResponse.
     */
    override suspend fun getConditions(): GetConditionsResponse = withContext(Dispatchers.IO) {
        val vantageId = openEaasSession()
        newHttpClient().use { client ->
            val url = "$baseUrl/estimating/v1/"
            val response =
                HttpStatement(HttpRequestBuilder().apply {
                    url(url)
                    contentType(ContentType.Application.Json)
                    url { appendPathSegments(vantageId, "conditions", encodeSlash = true) }
                    method = HttpMethod.Get
                }, client)
                    .execute()
            response.body()
        }
    }

    /**
     * Same PUT-then-save order as setRefurbishments, aimed at the conditions resource.
     */
    override suspend fun setConditions(request: SetConditionsRequest) {
        withContext(Dispatchers.IO) {
            val vantageId = openEaasSession()
            newHttpClient().use { client ->
                val url = "$baseUrl/estimating/v1/"
                val response =
                    HttpStatement(HttpRequestBuilder().apply {
                        method = HttpMethod.Put

                        url(url)
                        contentType(ContentType.Application.Json)
                        url { appendPathSegments(vantageId, "conditions", encodeSlash = true) }
                        setBody(request)
                        method = HttpMethod.Put
                    }, client)
                        .execute()
            }
            eaasService.saveSession(false)
        }
    }

    /**
     * Writes valuation data with the same PUT-then-save order; the same valuation segment is read
     * back by getValuationData.
     */
    override suspend fun setValuationData(request: ValuationRequest) {
        withContext(Dispatchers.IO) {
            val vantageId = openEaasSession()
            newHttpClient().use { client ->
                val url = "$baseUrl/estimating/v1/"
                val response =
                    HttpStatement(HttpRequestBuilder().apply {
                        method = HttpMethod.Put

                        url(url)
                        contentType(ContentType.Application.Json)
                        url { appendPathSegments(vantageId, "valuation", encodeSlash = true) }
                        setBody(request)
                        method = HttpMethod.Put
                    }, client)
                        .execute()
            }
            eaasService.saveSession(false)
        }
    }

    /**
     * The return type is inferred from the explicit ValuationResponse? type argument below, so a
     * null body value can reach the caller.
     */
    override suspend fun getValuationData() = withContext(Dispatchers.IO) {
        val vantageId = openEaasSession()
        newHttpClient().use { client ->
            val url = "$baseUrl/estimating/v1/"
            val response =
                HttpStatement(HttpRequestBuilder().apply {
                    url(url)
                    contentType(ContentType.Application.Json)
                    url { appendPathSegments(vantageId, "valuation", encodeSlash = true) }
                    method = HttpMethod.Get
                }, client)
                    .execute()
            response.body<ValuationResponse?>()
        }
    }

    /**
     * Passes overrideLock straight through to eaasService.saveSession, moved onto the IO
     * dispatcher.
     */
    override suspend fun saveSession(overrideLock: Boolean): Unit =
        withContext(Dispatchers.IO) {
            eaasService.saveSession(overrideLock)
        }
}
