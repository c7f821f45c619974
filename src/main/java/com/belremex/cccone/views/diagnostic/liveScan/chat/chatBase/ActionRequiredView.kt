/*
 * Draws a vertical block for an action-required notice: a fixed-size icon above a muted grey
 * label, both taken from app resources. The caller's modifier is applied before the column fills
 * the available width.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.chatBase

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.midGrey

@Composable
fun ActionRequiredView(modifier: Modifier = Modifier) {
    // Children stack from the top and are centred horizontally; the caller's modifier comes first
    // in the chain, so fillMaxWidth is applied after whatever the caller set.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
    ) {
        // With a null content description, accessibility services treat the icon as decorative;
        // inside its 54 by 48 dp box, minus 4 dp of padding on each side, the drawable is scaled
        // to fit and pushed to the right-hand end.
        Image(
            painter = painterResource(id = R.drawable.ic_action_required),
            contentDescription = null,
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.Fit,
            modifier = Modifier.height(48.dp)
                .width(54.dp)
                .padding(4.dp)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The label starts from body2, with its own colour and 16 sp size taking precedence; as
        // the only weighted child, weight 0.8 with fill false caps its height at the space left
        // after the icon and spacer without stretching it to fill that space.
        Text(
            text = stringResource(id = R.string.action_required),
            color = midGrey.copy(alpha = 0.6f),
            fontSize = 16.sp,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body2,
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp).weight(0.8f,false)
        )
    }
}
