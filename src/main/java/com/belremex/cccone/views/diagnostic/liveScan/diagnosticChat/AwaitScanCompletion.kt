package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

/**
 * Continue to the scan selection after completion
 */
internal suspend fun ChatBotScanner.awaitScanCompletion(): Int = continueToScanSelection()
