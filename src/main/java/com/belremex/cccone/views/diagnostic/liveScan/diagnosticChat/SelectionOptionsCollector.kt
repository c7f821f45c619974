/*
 * Mirrors each emitted list of option models onto the chat message and pushes a matching list of
 * UI options to the selection view model.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionOption
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the available options and sends them to the UI.
 */
private class SelectionOptionsCollector(
    private val chatMsg: DiagnosticScanSelectionChatMessage,
    private val vm: MessageSelectionViewModel
) : FlowCollector<List<SelectionOptionModel>> {
    override suspend fun emit(value: List<SelectionOptionModel>) {
        // Stored first, so selections matched back by value find these models.
        chatMsg.options = value
        vm.onOptionsChanged(value.map {
            // Each option takes its group id from the chat message, not from its model.
            MessageSelectionOption(
                it.text,
                it.additionalText,
                it.value,
                chatMsg.optionsGroupId,
                it.isEnabled
            )
        })
    }
}
