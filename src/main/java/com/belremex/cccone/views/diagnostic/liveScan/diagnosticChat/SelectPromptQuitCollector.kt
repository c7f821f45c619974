/*
 * Sets the prompt message's quit flag only when true arrives while the flag is false, so it
 * latches once; false emissions change nothing.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import kotlinx.coroutines.flow.FlowCollector

private class SelectPromptQuitCollector(
    private val chatMsg: DiagnosticScanSelectPromptChatMessage
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value && chatMsg.quitProcessAction.value == false)
            chatMsg.quitProcessAction.value = value
    }
}
