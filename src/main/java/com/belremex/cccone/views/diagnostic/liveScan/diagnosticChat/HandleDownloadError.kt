/*
 * Passes a download Throwable unchanged to the scanner's errorHandler.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

internal suspend fun ChatBotScanner.handleDownloadError(error: Throwable) {
    errorHandler.handleError(error)
}
