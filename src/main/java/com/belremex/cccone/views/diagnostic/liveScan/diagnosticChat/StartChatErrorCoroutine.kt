/*
 * Passes an error from starting the chat to the bot's error handler.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

internal suspend fun DiagnosticChatBot.startChatErrorCoroutine(ex: Throwable) {
    errorHandler.handleError(ex)
}
