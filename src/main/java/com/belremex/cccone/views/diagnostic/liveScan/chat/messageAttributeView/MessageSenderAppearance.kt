package com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView

import androidx.compose.ui.graphics.Color

/**
 * The private constructor means instances can only be made inside this class.
 */
class MessageSenderAppearance private constructor(
    var backgroundColor: Color
)
