/*
 * Embeds a MessageBubbleLoadingView, an Android View built by the factory, as a Compose loading
 * bubble.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun LoadingBubble() {
    AndroidView(
        factory = { context ->
            MessageBubbleLoadingView(context)
        }
    )
}
