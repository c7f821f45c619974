/*
 * Holds a chat's ordered message list and its most recent message as read-only state flows, plus a
 * quit flag that can be set from within the module. addMessage links each new message to the last
 * real message, drops any pending loading placeholder and then publishes the updated list.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.chatBase

import androidx.lifecycle.ViewModel

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageLoadingViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class ChatViewModel : ViewModel() {

    /**
     * Loading placeholder currently shown at the end of the list, if any; the next addMessage call
     * removes it.
     */
    private var lastLoadingMessage: MessageLoadingViewModel? = null

    private val _messagesFlow = MutableStateFlow<List<MessageViewModel>>(ArrayList())
    val messagesFlow = _messagesFlow.asStateFlow()

    private var _lastMessage = MutableStateFlow<MessageViewModel?>(null)
    var lastMessage = _lastMessage.asStateFlow()

    internal val internalQuitProcessFlow = MutableStateFlow(false)
    val quitProcessFlow = internalQuitProcessFlow.asStateFlow()

    /**
     * Loading placeholders are skipped, so with [A, L] the new message gets A's id; on an empty
     * list previousMessageId is left unchanged.
     */
    private fun linkMessageToPrevious(message: MessageViewModel) {
        val previousMessage = _messagesFlow.value.lastOrNull { it !is MessageLoadingViewModel }
        if (previousMessage != null) {
            message.previousMessageId = previousMessage.id
        }
    }

    fun addMessage(message: MessageViewModel) {
        linkMessageToPrevious(message)
        // A new list is built so the state flow sees a changed value; for example, adding B to [A,
        // L] yields [A, B], with B linked to A.
        val flowMessages = _messagesFlow.value.toMutableList()
        lastLoadingMessage?.let {
            flowMessages.remove(it)
            lastLoadingMessage = null
        }
        flowMessages.add(message)
        _lastMessage.value = message
        _messagesFlow.value = flowMessages
        // Only loading messages are remembered, so a placeholder stays until the next message of
        // any kind replaces it.
        if (message is MessageLoadingViewModel) {
            lastLoadingMessage = message
        }
    }
}
