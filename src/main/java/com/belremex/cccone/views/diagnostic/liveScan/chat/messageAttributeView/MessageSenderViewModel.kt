/*
 * Holds the mutable avatar kind, colour and initials that MessageSenderView reads.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView

class MessageSenderViewModel(
    var avatar:MessageSenderAvatar,
    var appearance: MessageSenderAppearance,
    var userInitials: String = ""
)
