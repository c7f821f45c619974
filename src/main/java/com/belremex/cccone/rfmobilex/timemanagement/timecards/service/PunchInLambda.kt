/*
 * Gives TimeCardService an invoke operator for punching in, so callers write service(userId,
 * command); it runs a PunchInCall inside punchCall and returns its response.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInResponse
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import io.ktor.client.HttpClient

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

internal suspend operator fun TimeCardService.invoke(userId: Int, command: PunchInCommand): PunchInResponse {
    tracerX.traceDebug("PunchIn: workerId=${command.workerId}")

    // The client is looked up on every call because PunchInCall closes the instance it receives.
    val httpClient = get<HttpClient>(qualifier("OneCore"))

    return punchCall {
        // Here this is the TimeCardService receiver, which supplies the base URL.
        PunchInCall(httpClient = httpClient, service = this, userId = userId, command = command)()
    }
}
