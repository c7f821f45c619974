/*
 * Renders one chat message as padded 14sp text, or the shared loading bubble when given the
 * loading singleton. Three previews wrap it in MessageView: one for another user's message, one
 * for a local message, and one for the loading state.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.secondaryText

@Composable
internal fun MessageBubble(messageVM: MessageViewModel) {
    // Because MessageLoadingViewModel is a singleton object, this type check matches that one
    // instance, and the loading placeholder replaces the text entirely.
    if (messageVM is MessageLoadingViewModel) {
        /* Loading */
        return LoadingBubble()
    }

    // Local messages get white text, while Other, any other value and a null userType all fall
    // through to secondaryText.
    val textColor = when (messageVM.userType) {
        com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.UserType.Local -> Color.White
        else -> secondaryText
    }

    Text(
        text = messageVM.message,
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        color = textColor,
        fontSize = 14.sp
    )
}

@Composable
@Preview
fun PreviewOtherMessageView() {
    // Each preview builds its own model so the two colour branches can be compared side by side.
    val messageVM = MessageViewModel().also {
        it.message = "This is a text"
        it.userType = UserType.Other
    }
    MessageView(messageVM = messageVM, content = { MessageBubble(messageVM) })
}

@Composable
@Preview
fun PreviewLocalMessageView() {
    val messageVM = MessageViewModel().also {
        it.message = "This is a text"
        it.userType = UserType.Local
    }
    MessageView(messageVM = messageVM, content = { MessageBubble(messageVM) })
}

@Composable
@Preview
fun PreviewLoadingBubble() {
    MessageView(messageVM = MessageLoadingViewModel, content = { MessageBubble(MessageLoadingViewModel) })
}
