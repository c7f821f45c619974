/*
 * Passes a scan report download error to errorHandler with no extra message.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

internal suspend fun ChatBotScanner.handleDownloadError(e: Throwable) {
    errorHandler.handleError(e)
}
