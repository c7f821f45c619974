/*
 * Latches the input message's quit flag to true on the first true emission; false emissions, and a
 * flag that is already true or null, change nothing.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import kotlinx.coroutines.flow.FlowCollector

internal class ScanInputQuitCollector(
    private val chatMsg: DiagnosticScanInputChatMessage
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value && chatMsg.quitProcessAction.value == false)
            chatMsg.quitProcessAction.value = value
    }
}
