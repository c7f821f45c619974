/*
 * Holds one chat message's mutable data (id, text, sender, relation and optional side attributes)
 * plus fixed flags and services set at construction. It is open so that specialised message models
 * can extend it.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import androidx.lifecycle.ViewModel

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageAttributeViewModel
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.ui.android.ApplicationDialog

open class MessageViewModel (
    var id : String = "",
    var message : String = "",
    var userType: UserType? = null,
    var relationType: MessageRelationType = MessageRelationType.Unrelated,
    var leftAttribute: MessageAttributeViewModel? = null,
    var rightAttribute: MessageAttributeViewModel? = null,
    val forceAutoScroll : Boolean = false,
    val isFirstMessage : Boolean = false,
    val isNetworkDependant : Boolean = false,
    val networkConnectivityService: NetworkConnectivityService? = null,
    val appDialog: ApplicationDialog? = null
): ViewModel() {
    /**
     * It is not a constructor parameter, so it stays null until assigned after creation.
     */
    var previousMessageId : String? = null
}
