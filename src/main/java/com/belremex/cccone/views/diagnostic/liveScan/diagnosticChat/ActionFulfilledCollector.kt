/*
 * Reacts to a boolean flow by hiding the action-required prompt on vm whenever true arrives; false
 * values are ignored.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageActionRequiredViewModel

import kotlinx.coroutines.flow.FlowCollector

class ActionFulfilledCollector(
    private val vm: MessageActionRequiredViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            vm.hideActionRequired()
        }
    }
}
