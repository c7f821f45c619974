/*
 * Sends a punch-out command as a JSON PUT to the time-management service for one punch, addressed
 * by user id and timecard punch id. For example, user 7 and punch 1234 give base +
 * "/7/timecard-punches/1234/punch-out". The caller gets no value back.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchOutCommand

import io.ktor.client.HttpClient
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * The Int user id and the Long punch id are both turned into text by string concatenation.
 */
internal class PunchOutCall (
    private val httpClient: HttpClient,
    private val service: TimeCardService,
    private val userId: Int,
    private val timecardPunchId: Long,
    private val command: PunchOutCommand
) {

    // The injected client is closed once the request completes; the response is not read.
    suspend operator fun invoke() {
        httpClient.use { client ->
            val urlString = service.timeManagementBaseUrl + "/" + userId + "/timecard-punches/" +
                timecardPunchId + "/punch-out"

            // The value that put returns is dropped, so the response status is not checked here.
            client.put {
                method = HttpMethod.Put
                url(urlString)
                contentType(ContentType.Application.Json)
                // The command needs a JSON converter on the client to serialize it.
                setBody(command)
            }
        }
    }
}
