/*
 * Holds one loading bubble lambda in a singleton, so callers reuse that one instance instead of
 * making a new lambda each time.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import androidx.compose.runtime.Composable

object ComposableSingletonsMessageBubble {
    /**
     * Holds one loading bubble for MessageLoadingViewModel.
     */
    internal val loadingBubble: @Composable () -> Unit = {
        MessageBubble(MessageLoadingViewModel)
    }
}
