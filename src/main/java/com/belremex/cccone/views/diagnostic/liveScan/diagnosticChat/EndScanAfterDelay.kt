/*
 * Waits one second, then ends the chat bot's scan session.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import kotlinx.coroutines.delay

/**
 * Final end scan session
 */
internal suspend fun ChatBotScanner.endScanAfterDelay() {
    delay(1000L)
    chatBot.endScanSession()
}
