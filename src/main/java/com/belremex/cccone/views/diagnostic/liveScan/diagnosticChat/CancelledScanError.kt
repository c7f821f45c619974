/*
 * Passes errors raised while handling a scan cancellation to errorHandler with a fixed context
 * message.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

internal suspend fun ChatBotScanner.handleCancelError(e: Throwable) {
    errorHandler.handleError(e, "An error occurred after scan was cancelled")
}
