/*
 * Adds a TimeCardService invoke overload for punching out, selected by its extra timecardPunchId
 * and PunchOutCommand parameters.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchOutCommand
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import io.ktor.client.HttpClient

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

internal suspend operator fun TimeCardService.invoke(userId: Int, timecardPunchId: Long, command: PunchOutCommand) {
    // The trace records the punch id, while the punch-in trace records the worker id.
    tracerX.traceDebug("PunchOut: timecardPunchId=$timecardPunchId")

    // A fresh lookup is needed because PunchOutCall closes the client it is given.
    val httpClient = get<HttpClient>(qualifier("OneCore"))

    punchCall {
        PunchOutCall(httpClient = httpClient, service = this, userId = userId,
            timecardPunchId = timecardPunchId, command = command)()
    }
}
