/*
 * Forwards an uncaught coroutine exception to the bot's error handler.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

internal suspend fun DiagnosticChatBot.handleExceptionCoroutine(
    exception: Throwable) {
    errorHandler.handleError(exception)
}
