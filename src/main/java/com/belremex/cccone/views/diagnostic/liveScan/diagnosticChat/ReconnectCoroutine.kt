/*
 * Tries to restore the live scan server connection, refreshing the OAuth token first when a cause
 * is given, and publishes the result on the private status flow. On success it may restart the
 * chat or the calibration and then the hang timer. Thrown errors are recorded in the chat state
 * and reported on the main dispatcher.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanConnectionInfo
import com.belremex.framework.core.common.api.Tracer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DiagnosticChatBot.reconnectCoroutine(
    cause: Throwable?,
    connectionInfo: DiagnosticLiveScanConnectionInfo,
    user: ChatUser
) {
    try {
        // refresh the token first when a failure cause was given
        if (cause != null) {
            refreshOAuthToken(cause)
        }

        val connectionState = diagnosticLiveScanService.connectAsync(
            connectionInfo,
        )


        // A result other than Connected is a plain failure that raises no exception, so
        // lastReconnectError is still cleared at the end.
        if (connectionState != ConnectionState.Connected) {
            Tracer.traceInfo("reconnect failed")
            privateServerConnectionStatusFlow.value = ConnectionState.ReconnectFailed
        } else {
            Tracer.traceInfo("reconnect succeeded")
            privateServerConnectionStatusFlow.value = ConnectionState.Connected
            val scanState = chatState.scanState
            val chatStage = chatState.stage
            Tracer.traceInfo("ScanState = $scanState, chatStage = $chatStage")

            if (shouldRestartChatFlow(this)) {
                // The old chat job is cancelled first so that it does not keep running alongside
                // the restarted flow.
                chatJob?.cancel()
                Tracer.traceInfo("Chat job cancelled.  Restarting chat to resume scan")
                if (chatState.scanType != DiagnosticLiveScanType.SpecialFunction) {
                    startChat(user = user)
                } else {
                    val specialFunction = chatState.specialFunction
                    // When no special function is set, nothing is restarted, but the hang timer
                    // below still starts.
                    specialFunction?.let {
                        runCalibration(
                            it,
                        )
                    }
                }
                hangDetector.startTimer()
            }
        }
        chatState.lastReconnectError = null
    } catch (ex: Throwable) {
        // remember the failure and report it on the main thread
        chatState.lastReconnectError = ex
        withContext(Dispatchers.Main) {
            reconnectFailureCoroutine(ex)
        }

        // Only a status that still reads Reconnecting is downgraded, so any state set in the
        // meantime is kept.
        if (serverConnectionStatusFlow.value == ConnectionState.Reconnecting) {
            privateServerConnectionStatusFlow.value = ConnectionState.ReconnectFailed
        }
    }
}
