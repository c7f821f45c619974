/*
 * Holds the model for a chat message that asks the user to type a value, adding the allowed
 * actions, the keyboard type and display flags to the action-required base. When a value is
 * entered, it is published as an "OK" action paired with the text, and the prompt is hidden. A
 * network-dependent message is the exception: if the connectivity service reports the device
 * offline, an error dialog is shown and nothing is published.
 */
package com.belremex.cccone.views.diagnostic.liveScan.chat.messageView

import androidx.compose.ui.text.input.KeyboardType

import com.belremex.cccone.views.diagnostic.liveScan.chat.messageAttributeView.MessageAttributeViewModel
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.ActionValuePair
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.ui.android.ApplicationDialog

class MessageInputViewModel(
    id: String = "",
    message: String = "",
    userType: UserType? = null,
    relationType: MessageRelationType = MessageRelationType.Unrelated,
    leftAttribute : MessageAttributeViewModel? = null,
    rightAttribute : MessageAttributeViewModel? = null,
    userActions: List<String>,
    keyboardType : KeyboardType = KeyboardType.Email,
    isNetworkDependant: Boolean = false,
    networkConnectivityService: NetworkConnectivityService? = null,
    appDialog: ApplicationDialog? = null
) : MessageActionRequiredViewModel(id, message, userType, relationType, leftAttribute, rightAttribute, isNetworkDependant, networkConnectivityService, appDialog) {
    /**
     * Represents the possible user actions
     */
    var userActions = userActions
    /**
     * The keyboard type is fixed at construction and defaults to Email when the caller gives none.
     */
    val keyboardType = keyboardType

    /**
     * These are mutable display flags. This class never reads them itself.
     */
    var isDisabled : Boolean = false
    var hintText :String? = null

    fun onValueEntered(text: String)
    {
        // Check Whether the action is network dependent or not
        if (isNetworkDependant)
        {
            val networkService = networkConnectivityService
            // A null connectivity service skips the check, so the value is submitted as if the
            // device were online.
            if (networkService != null && !networkService.isDeviceOnline)
            {
                appDialog?.displayError(DeviceOfflineException(), "Device offline")

                // the device is not connected to any network
                // don't submit the value
                return
            }
        }

        // The action value is set before the prompt is hidden, so anything reacting to the prompt
        // closing already sees the entered text.
        internalActionValue.value = ActionValuePair("OK", text)
        internalShowActionRequired.value = false
    }

}
