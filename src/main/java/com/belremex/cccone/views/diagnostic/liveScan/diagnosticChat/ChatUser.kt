/*
 * Holds a chat user's numeric id and initials as a mutable data class.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

data class ChatUser(var userId: Int, var userInitials: String)
