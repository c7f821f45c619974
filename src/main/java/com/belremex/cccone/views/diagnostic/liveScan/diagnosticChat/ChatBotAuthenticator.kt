/*
 * Authenticates a chat user's session with the live-scan service and then connects it. Both steps
 * are skipped when already done: the OAuth response is kept in the chat bot's shared chat state,
 * and the connection is skipped when the service already reports Connected. A busy message is
 * shown only before a remote call is actually made.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.authentication.OAuthResponse
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanConnectionInfo
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatBotAuthenticator(private val chatBot: DiagnosticChatBot, private val messenger: ChatBotMessenger) {
    private val diagnosticLiveScanService: IDiagnosticsLiveScanService = chatBot.diagnosticLiveScanService
    private val chatState = chatBot.chatState

    /**
     * Authentication runs before connecting. The chat state's scanProvider must already be set,
     * because the !! assertions throw a NullPointerException otherwise.
     */
    suspend fun authenticateAndConnectStep(user: ChatUser) {
        authenticateAsync()
        val userId = user.userId
        val connectionInfo = DiagnosticLiveScanConnectionInfo(
            userId,
            chatBot.getShopLicenseKey(chatState.scanProvider!!.providerCode),
            chatState.scanProvider!!.providerCode
        )
        connectAsync(connectionInfo)
    }

    // Reuses the cached OAuth response when one is already stored in the chat state.
    private suspend fun authenticateAsync(): OAuthResponse {
        var result = chatState.oAuthResponse
        if (result != null) {
            return result
        }

        // Shown only on a cache miss, just before the remote request.
        messenger.displayBusyMessage()
        result = diagnosticLiveScanService.authenticateAsync()
        chatState.oAuthResponse = result

        return result
    }

    private suspend fun connectAsync(connectionInfo: DiagnosticLiveScanConnectionInfo): ConnectionState =
        withContext(Dispatchers.Default) {
            // Short-circuits so repeated steps do not reconnect or show a second busy message.
            if (diagnosticLiveScanService.state.serverConnectionState == ConnectionState.Connected) {
                return@withContext ConnectionState.Connected
            }

            messenger.displayBusyMessage()
            diagnosticLiveScanService.connectAsync(connectionInfo)
        }

}
