/*
 * Marks the alert message's quit-process flag and hides the selection options when a true value
 * arrives.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionViewModel

import kotlinx.coroutines.flow.FlowCollector

class QuitProcessCollector(
    private val chatMsg: DiagnosticScanActionAlertChatMessage,
    private val vm: MessageSelectionViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The flag must currently hold false, so this runs once: later true values find it already
        // set, and a null flag also skips.
        if (value && chatMsg.quitProcessAction.value == false) {
            chatMsg.quitProcessAction.value = value
            vm.hideOptions()
        }
    }
}
