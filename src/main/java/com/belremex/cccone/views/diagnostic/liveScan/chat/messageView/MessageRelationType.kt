package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

/**
 * Represents how different messages relate to each other
 */
enum class MessageRelationType
{
    // Tells how a message groups with its neighbours; Unrelated is the default for input messages.
    Unrelated,
    RelatedToNext,
    RelatedToPrevious,
    RelatedToBoth,
}
