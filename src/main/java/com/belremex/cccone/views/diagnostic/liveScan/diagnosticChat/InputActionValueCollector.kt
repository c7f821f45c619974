/*
 * Copies each non-null input value emitted by a flow into the chat message's actionValue; null
 * emissions leave the previous value untouched.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import kotlinx.coroutines.flow.FlowCollector

class InputActionValueCollector(private val chatMsg: DiagnosticScanInputChatMessage) : FlowCollector<ActionValuePair?> {
    override suspend fun emit(value: ActionValuePair?) {
        value?.let {
            chatMsg.actionValue.value = it
        }
    }
}
