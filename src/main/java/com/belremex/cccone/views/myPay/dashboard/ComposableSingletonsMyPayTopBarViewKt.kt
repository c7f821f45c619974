/*
 * Holds composable lambdas for the My Pay top bar as single shared values. The title renders "My
 * Pay" on one line, truncating with an ellipsis, with 16dp right padding. The preview lambda
 * renders the whole MyPayTopBarView.
 */
package com.belremex.cccone.views.myPay.dashboard

import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.primaryText

/**
 * Each val is built once, so every access returns the same lambda instance.
 */
object ComposableSingletonsMyPayTopBarViewKt {

    // Title shown in the My Pay top bar
    internal val titleText: @Composable () -> Unit = {
        Text(
            text = "My Pay",
            modifier = Modifier.absolutePadding(right = 16.dp),
            color = primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    // Preview content of the top bar
    internal val previewContent: @Composable () -> Unit = {
        MyPayTopBarView()
    }
}
