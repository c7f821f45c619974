/*
 * Lists how a sender avatar is shown; isNone is true only for None.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView

enum class MessageSenderAvatar {
    None,
    Icon,
    Initials;

    val isNone: Boolean
        get() {
            return when (this) {
                None -> true
                else -> false
            }
        }
}
