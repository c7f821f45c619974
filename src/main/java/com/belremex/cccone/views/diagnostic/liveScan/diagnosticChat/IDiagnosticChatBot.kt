/*
 * Declares what a diagnostic chat bot offers: a caller starts a chat for a user, collects bot
 * messages and user exit signals as flows, then ends, reconnects, calibrates or disconnects
 * through the suspend and plain calls.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.DiagnosticSpecialFunction
import com.belremex.cccone.services.diagnostics.ConnectionState
import kotlinx.coroutines.flow.Flow

/**
 * An interface which describes the capabilities of the Diagnostic chat bot
 */
interface IDiagnosticChatBot
{
    val chatState : DiagnosticScanChatState
    val messages: Flow<DiagnosticScanChatMessage>
    val botUser : ChatUser
    // Nullable, so callers must handle an unknown server state.
    val serverConnectionState: ConnectionState?
    val userExitFlow: Flow<Boolean>

    fun startChat(user: ChatUser)
    fun endChat() : DiagnosticScanChatMessage
    suspend fun reconnect(cause: Throwable? = null)
    suspend fun runCalibration(function: DiagnosticSpecialFunction)

    suspend fun disconnect(
            removeDevice: Boolean,
            delayMs: Long = 1000)
}
