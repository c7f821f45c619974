/*
 * Passes a calibration failure straight to the bot's error handler.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

internal suspend fun DiagnosticChatBot.runCalibrationErrorCoroutine(ex: Throwable) {
    errorHandler.handleError(ex)
}
