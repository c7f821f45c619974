/*
 * Sends a punch-in command as a JSON POST to the user's timecard-punches endpoint and deserializes
 * the reply into a PunchInResponse. No errors are caught here, so request and deserialization
 * failures propagate to the caller.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

internal suspend fun TimeCardService.punchInBlock(
    httpClient: HttpClient,
    userId: Int,
    punchInCommand: PunchInCommand
): PunchInResponse {
    // use closes the client the caller passed in once the request finishes, so the caller cannot
    // reuse that client for another call.
    return httpClient.use {
        val punchInResponse: PunchInResponse = it
            .post {
                method = HttpMethod.Post
                url(timeManagementBaseUrl + "/$userId/timecard-punches/punch-in")
                contentType(ContentType.Application.Json)
                setBody(punchInCommand)
            }
            .body()
        
        punchInResponse
    }
}
