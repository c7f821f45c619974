/*
 * Holds the state shared by chat messages that wait for a user action, and passes every message
 * and network setting straight to MessageViewModel. It adds two flows: one for whether the action
 * prompt is shown, which starts true, and one for the chosen ActionValuePair, which starts null.
 * Views read the read-only flows, while code in the same module writes the internal ones.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageAttributeViewModel
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.ActionValuePair
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.ui.android.ApplicationDialog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * This view model is base for all the messages which require user some user action.
 */
open class `MessageActionRequiredViewModel`(
    id: String = "",
    message: String = "",
    userType: UserType? = null,
    relationType: MessageRelationType = MessageRelationType.Unrelated,
    leftAttribute: MessageAttributeViewModel? = null,
    rightAttribute: MessageAttributeViewModel? = null,
    isNetworkDependant: Boolean = false,
    networkConnectivityService: `NetworkConnectivityService`? = null,
    appDialog: `ApplicationDialog`? = null
) : `MessageViewModel`(
        id,
        message,
        userType,
        relationType,
        leftAttribute,
        rightAttribute,
        isNetworkDependant = isNetworkDependant,
        networkConnectivityService = networkConnectivityService,
        appDialog = appDialog
    ) {
    /**
     * Set only its value. showActionRequired wraps this instance, so assigning a new flow here
     * would leave readers on the old one.
     */
    internal var `internalShowActionRequired`: MutableStateFlow<Boolean> = MutableStateFlow(true)
    var `showActionRequired`: StateFlow<Boolean> = internalShowActionRequired.asStateFlow()
    internal var `internalActionValue`: MutableStateFlow<ActionValuePair?> = MutableStateFlow(null)
    var `actionValue`: StateFlow<ActionValuePair?> = internalActionValue.asStateFlow()

    /**
     * This is one-way: nothing in this class sets the prompt back to true.
     */
    fun `hideActionRequired`() {
        internalShowActionRequired.value = false
    }
}
