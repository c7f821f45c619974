package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionOption

import kotlinx.coroutines.flow.FlowCollector

private class SelectedOptionCollector(
    private val chatMsg: DiagnosticScanSelectionChatMessage,
    private val viewModel: DiagnosticLiveScanChatViewModel
) : FlowCollector<MessageSelectionOption?> {
    override suspend fun emit(value: MessageSelectionOption?) {
        // Update selected option in model from UI viewModel
        // when the option has been selected by user.
        if(value != null)
        {
            // Throws NoSuchElementException if no stored option has the same value, so options
            // must be collected before a selection arrives.
            chatMsg.selectedOption.value = chatMsg.options.first { option -> option.value == value.value }
            viewModel.updateScanTitle(value.displayName, value.selectionGroupId)
        }
    }
}
