/*
 * Suspends while collecting the message's actionFulfilled flow, hiding vm's action-required prompt
 * on each true value, and returns only if that flow completes.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageActionRequiredViewModel

suspend fun collectActionFulfilled(
    chatMsg: DiagnosticScanActionRequiredChatMessage,
    vm: MessageActionRequiredViewModel,
) {
    chatMsg.actionFulfilled.collect(ActionFulfilledCollector(vm))
}
