/*
 * Suspends while copying each non-null action chosen in the selection view model into the alert
 * message's selectedAction.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionViewModel

suspend fun collectSelectionValue(
    vm: MessageSelectionViewModel,
    chatMsg: DiagnosticScanActionAlertChatMessage,
) {
    vm.actionValue.collect(SelectedActionCollector(chatMsg))
}
