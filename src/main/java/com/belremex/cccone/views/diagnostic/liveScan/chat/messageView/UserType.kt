/*
 * Tells whether a chat message came from the local user or another party.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

enum class UserType {
    Local,
    Other
}
