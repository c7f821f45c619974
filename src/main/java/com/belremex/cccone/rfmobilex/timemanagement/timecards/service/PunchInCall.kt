/*
 * Sends one user's punch-in command as a JSON POST to the time-management service and decodes the
 * reply into a PunchInResponse. The URL joins the service's timeManagementBaseUrl, the user id and
 * a fixed path: user 42 gives base + "/42/timecard-punches/punch-in".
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

/**
 * Holds all inputs for a single request, and invoke consumes the client it was given.
 */
internal class PunchInCall (
    private val httpClient: HttpClient,
    private val service: TimeCardService,
    private val userId: Int,
    private val command: PunchInCommand
) {

    // The injected client is closed once the request completes.
    suspend operator fun invoke(): PunchInResponse = httpClient.use { client ->
        val urlString = service.timeManagementBaseUrl + "/" + userId + "/timecard-punches/punch-in"

        // The call to body() decodes into PunchInResponse, the type taken from the function's
        // declared return type.
        client.post {
            method = HttpMethod.Post
            url(urlString)
            contentType(ContentType.Application.Json)
            // Sending the command as an object needs a JSON converter installed on the client, and
            // the content type set just above selects it.
            setBody(command)
        }.body()
    }
}
