/*
 * Draws the narrow 30dp column shown beside a chat message: an optional sender view on top, then a
 * marker picked by the message's relation type. Both inputs are read through State.value inside
 * the composable, so a change to either value recomposes the column. The sender affects the marker
 * too, since a RelatedToPrevious message shows its dot only when no sender is given.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.disabledGrey
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.views.diagnostic.liveScan.chat.messageView.MessageRelationType

@Composable
fun MessageAttributeView(
    relationTypeState: State<MessageRelationType>,
    senderState: State<MessageSenderViewModel?>,
) {
    Column(
        modifier = Modifier.width(30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The sender view is placed first, above any relation marker, and is skipped entirely when
        // the sender is null.
        senderState.value?.let {
            MessageSenderView(it)
        }
        // Unrelated gives an empty zero-size spacer, RelatedToNext a 2dp grey line,
        // RelatedToPrevious a 6dp green dot, and RelatedToBoth the dot followed by the line.
        when (relationTypeState.value) {
            MessageRelationType.Unrelated -> {
                Spacer(modifier = Modifier.size(0.dp))
            }

            MessageRelationType.RelatedToNext -> {
                // fillMaxHeight makes the line as tall as the height the parent allows, so its
                // length follows the row it sits in.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(2.dp)
                        .background(disabledGrey)
                )
            }

            MessageRelationType.RelatedToPrevious -> {
                // With a sender already drawn above, the dot is dropped and only a zero-size
                // spacer takes its place.
                if (senderState.value == null) {
                    Column(
                        modifier = Modifier.wrapContentSize(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The clip comes before the background so the green fill is cut to a
                        // circle.
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(green)
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.size(0.dp))
                }
            }

            MessageRelationType.RelatedToBoth -> {
                Column(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(green)
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(2.dp)
                        .background(disabledGrey)
                )
            }

            else -> {}
        }
    }
}
