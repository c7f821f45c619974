/*
 * Draws the small avatar shown beside a chat message, choosing its form from the sender model's
 * avatar value. The model carries the avatar kind, an appearance whose background colour fills the
 * circle, and the initials text, and the view only reads them. Icon and Initials each produce a 30
 * dp circle clipped and filled with that colour, holding either the chatbot drawable or the
 * initials in white, while None yields a zero-sized box. The preview functions build models by
 * hand to show each case.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.CCCOneTypography
import com.belremex.cccone.app.ui.compose.theme.green

@Composable
fun MessageSenderView(senderVM: MessageSenderViewModel) {
    // The avatar kind alone picks the branch, appearance is read only by the two circle branches,
    // and userInitials is read only by Initials.
    when(senderVM.avatar) {
        MessageSenderAvatar.None ->
            Column (
                modifier = Modifier.wrapContentSize(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A zero-size box still emits a node but occupies no space, so this branch draws
                // nothing visible.
                Box(Modifier.size(0.dp))
            }
        MessageSenderAvatar.Icon -> {
            Column(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .background(senderVM.appearance.backgroundColor) ,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_chatbot),
                    contentDescription = null,
                    contentScale = ContentScale.Inside
                )
            }
        }
        MessageSenderAvatar.Initials -> {
            Column(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .background(senderVM.appearance.backgroundColor),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With the default empty initials, the coloured circle is still drawn but shows no
                // text.
                Text(
                    text = senderVM.userInitials,
                    color = Color.White,
                    fontSize = 9.sp,
                    style = CCCOneTypography.button
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewNone() {
    MessageSenderView(MessageSenderViewModel(MessageSenderAvatar.None, MessageSenderAppearance(Color.Black)))
}

@Preview(showBackground = true)
@Composable
fun PreviewChatBotNormal() {
    MessageSenderView(MessageSenderViewModel(MessageSenderAvatar.Icon, MessageSenderAppearance(colorResource(id = R.color.chat_bot_disconnected))))
}

@Preview(showBackground = true)
@Composable
fun PreviewChatBotConnected() {
    MessageSenderView(MessageSenderViewModel(MessageSenderAvatar.Icon, MessageSenderAppearance(green)))
}

@Preview(showBackground = true)
@Composable
fun PreviewChatSender() {
    // Passes two letters as initials; the other previews leave the default empty string.
    MessageSenderView(MessageSenderViewModel(MessageSenderAvatar.Initials, MessageSenderAppearance(colorResource(id = R.color.chat_sender)), "JS"))
}
