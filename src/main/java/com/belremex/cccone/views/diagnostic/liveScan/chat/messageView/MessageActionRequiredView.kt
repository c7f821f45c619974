/*
 * Draws a chat message that waits for the user. MessageView frames a MessageBubble, and an
 * ActionRequiredView shows below it while the view model's showActionRequired flow is true.
 * Collecting that flow recomposes the column, so a call to hideActionRequired removes the prompt.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belremex.cccone.views.diagnostic.liveScan.chat.chatBase.ActionRequiredView

@Composable
fun MessageActionRequiredView(vm: MessageActionRequiredViewModel) {
    val showActionRequired by vm.showActionRequired.collectAsState()
    Column {
        MessageView(vm) {
            MessageBubble(vm)
        }
        if (showActionRequired) {
            ActionRequiredView(Modifier.padding(top = 25.dp))
        }
    }
}

@Composable
fun MessageInputView_Preview() {
    // Preview data: an Other-user message related to the previous one, with no attributes and two
    // choices.
    MessageActionRequiredView(
        MessageInputViewModel(
            "1",
            "Please input your Vin",
            UserType.Other,
            MessageRelationType.RelatedToPrevious,
            null,
            null,
            listOf("OK", "CANCEL")
        )
    )
}
