/*
 * Renders one chat row from a MessageViewModel and picks one of two layouts from its userType.
 * Local messages are aligned to the end behind a fixed 35dp leading slot. All other messages start
 * at the left, with 35dp of end padding and extra top padding on the first message. Each optional
 * left or right attribute is drawn from two StateFlows that are collected as Compose state, so the
 * attribute updates when those flows emit. The previews build sample view models and set
 * leftAttribute or rightAttribute before calling ChatView, so the first composition already sees
 * them.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.chatBase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageAttributeView
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageAttributeViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageSenderAppearance
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageSenderAvatar
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageSenderViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageContentView
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageLoadingViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageRelationType
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionOption
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageSelectionViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageViewModel
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.UserType

@Composable
fun ChatView(messageVM: MessageViewModel, modifier: Modifier = Modifier) {
    // Any userType other than Local falls through to the start-aligned layout in the else branch.
    if (messageVM.userType == UserType.Local) {
        // IntrinsicSize.Min sets the row's height to its children's minimum intrinsic height, so
        // the side attributes get a height tied to the message content rather than an unbounded
        // one.
        Row(
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement =  Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {

            // This 35dp slot is laid out even when leftAttribute is null, so local messages keep
            // the same start inset whether or not they have a left attribute.
            Box(
                modifier = Modifier.width(35.dp), contentAlignment = Alignment.CenterStart
            ) {
                messageVM.leftAttribute?.let {
                    MessageAttributeView(
                        relationTypeState = it.relationTypeFlow.collectAsState(),
                        senderState = it.senderViewModelFlow.collectAsState()
                    )
                }
            }
            // weight(1f) gives the content all remaining width, and CenterEnd pushes a short
            // message against the right attribute. Long text wraps inside this box, as
            // PreviewLongLocalMessage shows.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                MessageContentView(messageVM)
            }
            // The 5dp spacer lives inside the let, so a null rightAttribute leaves no trailing
            // gap.
            messageVM.rightAttribute?.let {
                Spacer(modifier = Modifier.width(5.dp))
                MessageAttributeView(
                    relationTypeState = it.relationTypeFlow.collectAsState(),
                    senderState = it.senderViewModelFlow.collectAsState()
                )
            }
        }
    } else {
        // For example, isFirstMessage true gives 30.dp of top padding, and every later message
        // gets 0.dp.
        val padding = if (messageVM.isFirstMessage) 30.dp else 0.dp
        // The 35dp end padding keeps these messages clear of the right edge, like the 35dp leading
        // box does for local ones.
        Row(
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(top = padding, end = 35.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            messageVM.leftAttribute?.let {
                MessageAttributeView(
                    relationTypeState = it.relationTypeFlow.collectAsState(),
                    senderState = it.senderViewModelFlow.collectAsState()
                )
            }
            // Unlike the local branch, this spacer is always added, so the content sits 5dp in
            // from the start even without a left attribute.
            Spacer(modifier = Modifier.width(5.dp))
            // There is no weight here, so the content measures itself and never stretches to fill
            // the row.
            MessageContentView(messageVM)
            messageVM.rightAttribute?.let {
                MessageAttributeView(
                    relationTypeState = it.relationTypeFlow.collectAsState(),
                    senderState = it.senderViewModelFlow.collectAsState()
                )
            }
        }
    }
}

@Composable
@Preview
fun PreviewSelectionView() {
    // The sample message is from another user, with three selection options and a left icon
    // attribute in the disconnected color.
    val senderAppearance = MessageSenderAppearance(
        colorResource(R.color.chat_bot_disconnected)
    )
    val options = arrayListOf(
        MessageSelectionOption("L2HF73-BFEBFB-00329-1018123456789789", "(Offline)", "Omega"),
        MessageSelectionOption("Acme", "", "Acme"),
        MessageSelectionOption("L1HF73-BFEBFB-00329-1018123456789789", "(Offline)", "")
    )
    val messageVM = MessageSelectionViewModel(
        "",
        message = "Select a provider",
        userType = UserType.Other,
        options = options
    )
    val sender = MessageSenderViewModel(
        MessageSenderAvatar.Icon,
        senderAppearance
    )
    // Passing messageVM.relationType keeps the attribute's relation type equal to the message's
    // own.
    messageVM.leftAttribute = MessageAttributeViewModel(messageVM.relationType, sender)
    ChatView(messageVM)
}

@Composable
@Preview
fun PreviewSelectedView() {
    // An empty options list shows the message with nothing to choose from.
    val options = arrayListOf<MessageSelectionOption>()
    val messageVM = MessageSelectionViewModel(
        "",
        message = "Select a provider",
        userType = UserType.Other,
        options = options
    )
    val senderAppearance = MessageSenderAppearance(
        colorResource(R.color.chat_bot_disconnected)
    )
    val sender = MessageSenderViewModel(
        MessageSenderAvatar.Icon,
        senderAppearance
    )
    messageVM.leftAttribute = MessageAttributeViewModel(messageVM.relationType, sender)
    ChatView(messageVM)
}

@Composable
@Preview
fun PreviewLocalMessage() {
    val senderAppearance = MessageSenderAppearance(
        colorResource(R.color.chat_sender)
    )
    // This local message gets an initials avatar "JS" as its right attribute.
    val messageVM = MessageViewModel(
        "",
        userType = UserType.Local,
        message = "Acme"
    )
    val sender = MessageSenderViewModel(
        avatar = MessageSenderAvatar.Initials,
        senderAppearance,
        "JS"
    )
    messageVM.rightAttribute = MessageAttributeViewModel(messageVM.relationType, sender)
    ChatView(messageVM)
}

@Composable
@Preview
fun PreviewLongLocalMessage() {
    val senderAppearance = MessageSenderAppearance(
        colorResource(R.color.chat_sender)
    )
    // The long unbroken text checks wrapping inside the weighted box. Here the left attribute has
    // a null sender, and the right one uses Unrelated instead of the message's RelatedToBoth.
    val messageVM = MessageViewModel(
        "",
        message = "AcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcmeAcme",
        userType = UserType.Local,
        MessageRelationType.RelatedToBoth
    )
    val sender = MessageSenderViewModel(
        avatar = MessageSenderAvatar.Initials,
        senderAppearance,
        "JS"
    )
    messageVM.leftAttribute = MessageAttributeViewModel(messageVM.relationType, null)
    messageVM.rightAttribute = MessageAttributeViewModel(MessageRelationType.Unrelated, sender)
    ChatView(messageVM)
}

@Composable
@Preview
fun PreviewConnected() {
    // The message is from another user, with a green icon attribute on the left.
    val messageVM = MessageViewModel(
        "",
        userType = UserType.Other,
        message = "Connected!"
    )
    val sender = MessageSenderViewModel(
        avatar = MessageSenderAvatar.Icon,
        MessageSenderAppearance(green)
    )
    messageVM.leftAttribute = MessageAttributeViewModel(messageVM.relationType, sender)
    ChatView(messageVM)
}

@Composable
@Preview
fun PreviewLoading() {
    // MessageLoadingViewModel is used without a constructor call, so it is one shared instance.
    // Assigning its leftAttribute below changes that shared instance.
    val messageVM = MessageLoadingViewModel
    val sender = MessageSenderViewModel(
        avatar = MessageSenderAvatar.Icon,
        MessageSenderAppearance(green)
    )
    messageVM.leftAttribute = MessageAttributeViewModel(messageVM.relationType, sender)
    ChatView(messageVM)
}

@Composable
@Preview
fun PreviewRelatedNextView() {
    // The options are empty and the relation type is RelatedToNext, so the preview shows the
    // attribute for that relation type.
    val options = emptyList<MessageSelectionOption>()
    val messageVM = MessageSelectionViewModel(
        "",
        message = "Vehicle Interface Connected starting procedure",
        userType = UserType.Other,
        options = options,
        relationType = MessageRelationType.RelatedToNext
    )
    val senderAppearance = MessageSenderAppearance(
        green
    )
    val sender = MessageSenderViewModel(
        MessageSenderAvatar.Icon,
        senderAppearance
    )
    messageVM.leftAttribute = MessageAttributeViewModel(messageVM.relationType, sender)
    ChatView(messageVM)
}

@Composable
@Preview
fun PreviewRelatedBothView() {
    val options = emptyList<MessageSelectionOption>()
    val messageVM = MessageSelectionViewModel(
        "",
        message = "Vehicle Interface Connected starting procedure",
        userType = UserType.Other,
        options = options,
        relationType = MessageRelationType.RelatedToBoth
    )
    // The left attribute has a null sender, so this preview renders RelatedToBoth with no sender.
    messageVM.leftAttribute = MessageAttributeViewModel(messageVM.relationType, null)
    ChatView(messageVM)
}
