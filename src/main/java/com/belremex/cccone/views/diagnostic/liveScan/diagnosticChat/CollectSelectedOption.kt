/*
 * Forwards every option selected in the view model to the chat message and scan title, suspending
 * while the flow runs.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionViewModel

private suspend fun collectSelectedOption(
    vm: MessageSelectionViewModel,
    chatMsg: DiagnosticScanSelectionChatMessage,
    viewModel: DiagnosticLiveScanChatViewModel
) {
    vm.selectedOption.collect(SelectedOptionCollector(chatMsg, viewModel))
}
