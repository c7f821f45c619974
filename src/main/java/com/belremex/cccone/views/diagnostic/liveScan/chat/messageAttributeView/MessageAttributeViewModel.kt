/*
 * Holds a message's relation type and sender view model as StateFlows, each exposed read-only over
 * a private mutable flow. Only the relation type can change after construction.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageRelationType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MessageAttributeViewModel(
    relationType: MessageRelationType,
    senderVM: MessageSenderViewModel?,
) {
    private val _relationTypeFlow = MutableStateFlow(relationType)
    val relationTypeFlow: StateFlow<MessageRelationType> get() = _relationTypeFlow
    private val _senderViewModelFlow = MutableStateFlow(senderVM)
    val senderViewModelFlow: StateFlow<MessageSenderViewModel?> get() = _senderViewModelFlow

    /**
     * Setting a value equal to the current one emits nothing to collectors.
     */
    fun updateRelationType(newRelation: MessageRelationType) {
        _relationTypeFlow.value = newRelation
    }
}
