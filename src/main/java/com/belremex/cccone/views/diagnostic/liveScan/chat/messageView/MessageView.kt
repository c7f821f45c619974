/*
 * Wraps any composable content in a chat bubble styled from the message's view model: the sender
 * type picks the colour and which top corner is square, and selection messages stretch to full
 * width.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.primaryBlue

@Composable
fun MessageView(
    messageVM: MessageViewModel,
    content: @Composable () -> Unit
) {

    // A null userType is not Local, so it gets the white style, like Other.
    val backgroundColor = if (messageVM.userType == UserType.Local) primaryBlue else Color.White

    // All corners are 18dp except the top corner on the sender's side (top-end for Local,
    // top-start otherwise), which gives the bubble its tail.
    val roundedCorners = if (messageVM.userType == UserType.Local) {
        RoundedCornerShape(
            topStart = 18.dp,
            topEnd = 0.dp,
            bottomStart = 18.dp,
            bottomEnd = 18.dp
        )
    } else {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 18.dp,
            bottomStart = 18.dp,
            bottomEnd = 18.dp
        )
    }

    // Padding comes before background, so the 10dp bottom gap stays outside the coloured bubble;
    // clipping with the same shape keeps content inside the rounded outline.
    Column(
        modifier = if (messageVM !is MessageSelectionViewModel) {
            Modifier
                .wrapContentSize()
                .padding(bottom = 10.dp)
                .background(
                    backgroundColor,
                    roundedCorners
                )
                .clip(roundedCorners)
        } else {
            // Only MessageSelectionViewModel instances, including subclasses, take this full-width
            // branch.
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .background(
                    backgroundColor,
                    roundedCorners
                )
                .clip(roundedCorners)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
