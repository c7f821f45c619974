/*
 * Sends a repair-order search for one user to the backend's time-cards endpoint and returns the
 * decoded result. It logs the ids, takes the "OneCore" HttpClient from Koin, posts the request as
 * JSON, and reads the body before `use` closes that client.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchRequest
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchResponse
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

/**
 * The user id goes into the URL path, while the worker and facility ids travel in the request
 * body.
 */
internal suspend fun TimeCardService.searchRepairOrdersRequest(
    userId: Int,
    request: ROSearchRequest
): ROSearchResponse {
    tracerX.traceDebug(
        "SearchRepairOrders: userId=$userId, " +
            "workerId=${request.workerId}, " +
            "repairFacilityId=${request.repairFacilityId}"
    )
    // The "OneCore" client is closed once the search has completed.
    return get<HttpClient>(qualifier("OneCore")).use { client ->
        val url =
            "${onCoreBaseUrl}/api/hr-payroll/v1/$userId/time-cards/search-repair-orders"
        val response = client.post(url) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        // Decoding happens inside `use`, before the client is closed.
        response.call.body<ROSearchResponse>()
    }
}
