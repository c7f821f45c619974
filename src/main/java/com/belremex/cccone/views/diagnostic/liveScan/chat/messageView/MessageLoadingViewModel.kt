package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

/***
 * Special Chat Message that represents a Loading status rather than a message
 */
object MessageLoadingViewModel : MessageViewModel()
