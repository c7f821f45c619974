/*
 * Fetches one worker's timecard for a given day from the time-management service and wraps it in a
 * GetTimeCardResponse. A 404 becomes a response with a null timecard, a 400 is passed to
 * handleBadRequestError, and any other failure is logged and rethrown. Both the success path and
 * the HTTP-error path hand the server's Date header and the request start time to
 * observeServerDate.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetTimeCardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponse
import com.belremex.cccone.xrfmobile.common.exceptions.getFirstExceptionOfType
import com.belremex.cccone.xrfmobile.core.exceptions.CCCHttpException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlin.time.Clock

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

internal suspend fun TimeCardService.getTimeCardForWorkerBlock(
    workerId: Int,
    repairFacilityId: Int,
    dateTime: String,
    userId: Int
): GetTimeCardResponse {
    tracerX.traceDebug("GetTimeCardForWorker: ${workerId}")
    // The client is resolved from Koin under the OneCore qualifier, and use closes it when the
    // block ends, so it must not be kept past this call.
    val httpClient: HttpClient = get(qualifier("OneCore"))
    // This first value lets the catch block still have a timestamp if something throws before the
    // request is set up.
    var requestStartLocalTime = Clock.System.now()

    try {
        return httpClient.use {
            // The time is taken again right before the GET, so the time paired with the server
            // Date header leaves out the setup work.
            requestStartLocalTime = Clock.System.now()
            val response = it
                .get(timeManagementBaseUrl + "/$userId/timecards/by-day") {
                    contentType(ContentType.Application.Json)
                    url {
                        parameters.append("workerId", workerId.toString())
                        parameters.append("day", dateTime)
                        
                        parameters.append("repairFacilityId", repairFacilityId.toString())
                    }
                }

            // The server date is observed before the body is read, so it is still recorded if
            // deserialization then throws.
            observeServerDate(response.headers["Date"], requestStartLocalTime)
            val timecardResponse = response.body<TimecardResponse>()
            return@use GetTimeCardResponse(timecardResponse, false)
        }
    } catch (ex: Exception) {
        if (ex is CCCHttpException) {
            // The nested ClientRequestException carries the raw response. If none is found, the
            // header is null and observeServerDate receives null.
            val clientRequestException = ex.getFirstExceptionOfType<ClientRequestException>(ClientRequestException::class)
            val serverDateHeader: String? = clientRequestException?.response?.headers?.get("Date")
            observeServerDate(serverDateHeader, requestStartLocalTime)
            if (ex.httpStatusCode == 404) {
                tracerX.traceDebug("No timecard found for workerId=$workerId, repairFacilityId=$repairFacilityId, dateTime=$dateTime. This is expected if the worker has not punched in that day.")
                return GetTimeCardResponse(null, false)
            }
            if (ex.httpStatusCode == 400) {
                return handleBadRequestError(ex, workerId = workerId)
            }
        }
        // This is reached for exceptions that are not CCCHttpException and for HTTP statuses other
        // than 404 and 400. The original exception is rethrown unchanged.
        tracerX.traceWarning("Failed to get timecard for workerId=$workerId, repairFacilityId=$repairFacilityId, dateTime=$dateTime. Exception: ${ex.message}")
        throw ex
    }
}
