/*
 * Suspends while copying each non-null value from the input view model into the chat message's
 * actionValue.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageInputViewModel

suspend fun collectInputValue(
    vm: MessageInputViewModel,
    chatMsg: DiagnosticScanInputChatMessage,
) {
    vm.actionValue.collect(InputActionValueCollector(chatMsg))
}
