/*
 * Feeds every action the prompt view model emits into the chat message's selected action, through
 * a collector that drops nulls.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectPromptViewModel

internal suspend fun collectSelectPromptActions(
    vm: MessageSelectPromptViewModel,
    chatMsg: DiagnosticScanSelectPromptChatMessage
)
{
    vm.actionValue.collect(SelectPromptActionCollector(chatMsg))
}
