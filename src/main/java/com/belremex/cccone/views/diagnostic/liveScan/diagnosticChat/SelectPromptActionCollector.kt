/*
 * Copies each non-null action into the prompt message's selected action; a null emission keeps the
 * action already stored.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import kotlinx.coroutines.flow.FlowCollector

internal class SelectPromptActionCollector(
    private val chatMsg: DiagnosticScanSelectPromptChatMessage
) : FlowCollector<ActionValuePair?> {
    override suspend fun emit(value: ActionValuePair?) {
        if(value != null)
            chatMsg.selectedAction.value = value
    }
}
