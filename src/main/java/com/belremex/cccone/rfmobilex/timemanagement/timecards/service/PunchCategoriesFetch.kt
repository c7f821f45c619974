/*
 * Fetches the punch categories for a worker at a repair facility with one GET request and reads
 * the JSON body into a TimecardPunchCategoryResponse. The client comes from the service's Koin
 * scope under the "OneCore" qualifier, and use closes it after the call. Nothing is caught here,
 * so HTTP and parsing errors reach the caller unchanged.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchCategoryType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchCategoryResponse
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

internal class PunchCategoriesFetch(
    private val repairFacilityId: Int,
    private val punchCategoryType: PunchCategoryType,
    private val userId: Int,
    private val workerId: Int,
    private val timeCardId: Long?,
    private val service: TimeCardService
) {

    suspend fun fetch(): TimecardPunchCategoryResponse {
        tracerX.traceDebug("GetPunchCategories: repairFacilityId=$repairFacilityId, punchCategoryType=$punchCategoryType, userId=$userId, workerId=$workerId, timeCardId=$timeCardId")

        val httpClient = service.get<HttpClient>(qualifier("OneCore"))
        return httpClient
            .use { client ->
                val response = client.get {
                    url(service.timeManagementBaseUrl)
                    contentType(ContentType.Application.Json)

                    url {
                        // The segments are appended to the base URL set above. With
                        // repairFacilityId 12, workerId 7 and userId 3, the request goes to
                        // <base>/timecard-punch-categories/12 with workerId=7 and userId=3, plus
                        // the enum constant's name as punchCategoryType.
                        appendPathSegments("timecard-punch-categories", repairFacilityId.toString())
                        parameters.append("punchCategoryType", punchCategoryType.name)
                        parameters.append("workerId", workerId.toString())
                        parameters.append("userId", userId.toString())

                        // When timeCardId is null the parameter is left out of the query entirely
                        // rather than sent with an empty value.
                        if (timeCardId != null) {
                            parameters.append("timeCardId", timeCardId.toString())
                        }
                    }
                }

                response.body<TimecardPunchCategoryResponse>()
            }
    }
}
