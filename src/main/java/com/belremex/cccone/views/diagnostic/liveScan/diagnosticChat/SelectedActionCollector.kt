/*
 * Copies each non-null action chosen in a selection flow into the alert message's selectedAction;
 * null emissions change nothing.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import kotlinx.coroutines.flow.FlowCollector

class SelectedActionCollector(
    private val chatMsg: DiagnosticScanActionAlertChatMessage,
) : FlowCollector<ActionValuePair?> {
    override suspend fun emit(value: ActionValuePair?) {
        value?.let {
            chatMsg.selectedAction.value = it
        }
    }
}
