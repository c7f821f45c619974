/*
 * On the first true emission while the selection message's quit flag is false, sets the flag and
 * hides the options in the view model.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionViewModel

import kotlinx.coroutines.flow.FlowCollector

private class SelectionQuitCollector(
    private val chatMsg: DiagnosticScanSelectionChatMessage,
    private val vm: MessageSelectionViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value && chatMsg.quitProcessAction.value == false)
        {
            chatMsg.quitProcessAction.value = value
            vm.hideOptions()
        }
    }
}
