/*
 * A chat message that asks the user to pick one option from a list. Picking one publishes its
 * matching user action, paired with the chosen text, through the inherited action value, then
 * clears the action-required flag. A network-dependent prompt first checks connectivity and shows
 * an offline error instead.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageAttributeViewModel
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.ActionValuePair
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.ui.android.ApplicationDialog

class MessageSelectPromptViewModel(
    id: String = "",
    message: String = "",
    userType: UserType? = null,
    relationType: MessageRelationType = MessageRelationType.Unrelated,
    leftAttribute: MessageAttributeViewModel? = null,
    rightAttribute: MessageAttributeViewModel? = null,
    selectionOptions: List<String>,
    userActions: List<String>,
    promptTitle: String = "SELECT AN OPTION",
    isNetworkDependant: Boolean = false,
    networkConnectivityService: NetworkConnectivityService? = null,
    appDialog: ApplicationDialog? = null
) : MessageActionRequiredViewModel(
    id,
    message,
    userType,
    relationType,
    leftAttribute,
    rightAttribute,
    isNetworkDependant,
    networkConnectivityService,
    appDialog
){
    /**
     * Parallel to userActions: the option at index i sends the action at index i, e.g. options
     * ["Yes","No"] with actions ["a1","a2"] turn a "No" pick into ActionValuePair("a2","No").
     */
    var selectionOptions: List<String> = selectionOptions
    var userActions: List<String> = userActions
    var promptTitle = promptTitle

    // boolean indicating whether the prompt is locked
    var isDisabled = false

    // false when a quit locked the prompt before it was answered
    var isDisablingConfirmed = true

    fun onValueSelected(text:String){
        // A prompt locked by a quit takes no more answers.
        if (isDisabled) return
        // Only checked when a service is given; returning here publishes nothing and leaves the
        // prompt open.
        if (isNetworkDependant && networkConnectivityService != null && !networkConnectivityService!!.isDeviceOnline()) {
            if (appDialog != null) {
                appDialog?.displayError(DeviceOfflineException(), "Device offline")
            }
            return
        }
        // The text must be one of selectionOptions; duplicates resolve to the first match.
        val selectedValueIndex = this.selectionOptions.indexOf(text)
        internalActionValue.value = ActionValuePair(this.userActions[selectedValueIndex], text)
        internalShowActionRequired.value = false
    }
}
