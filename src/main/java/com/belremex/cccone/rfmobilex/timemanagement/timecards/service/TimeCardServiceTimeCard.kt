/*
 * Loads one time card for a user from the time management API on the IO dispatcher, and returns
 * the JSON body as a TimecardResponse.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponse
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

suspend fun TimeCardService.getTimeCard(userId: Int, timecardId: Long): TimecardResponse = withContext(Dispatchers.IO) {
    tracerX.traceDebug("GetTimeCard: userId=$userId, timecardId=$timecardId")

    // Koin supplies the client under the OneCore qualifier, and use closes it after the body is
    // read. For userId=7 and timecardId=42, the path is {timeManagementBaseUrl}/7/timecards/42.
    get<HttpClient>(qualifier("OneCore")).use { client ->
        client
            .get("${timeManagementBaseUrl}/${userId}/timecards/${timecardId}")
            {
                contentType(ContentType.Application.Json)
            }
            .body<TimecardResponse>()
    }
}
