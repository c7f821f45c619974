package com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView

import androidx.compose.ui.graphics.Color

/**
 * The internal constructor means instances can only be made inside this module.
 */
class MessageSenderAppearance internal constructor(
    var backgroundColor: Color
)
