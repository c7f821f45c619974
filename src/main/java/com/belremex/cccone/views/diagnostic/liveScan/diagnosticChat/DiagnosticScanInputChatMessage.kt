package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.MutableLiveData

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ScanResultItemState

/**
 * This chat message asks for text input and has a title and a list of action button titles.
 *
 */
class DiagnosticScanInputChatMessage(
    message: String,
    type: DiagnosticLiveScanUpdateType,
    sender: ChatUser,
    chatStage: ChatStage,
    scanState: ScanResultItemState,
    val title: String? = null,
    val actions: List<String>,
    val keyboardType: KeyboardType = KeyboardType.Email,
    isNetworkDependant: Boolean = false
) : DiagnosticScanChatMessage(
    message = message,
    type = type,
    sender = sender,
    chatStage = chatStage,
    scanState = scanState,
    isNetworkDependant = isNetworkDependant
) {
    // When this emits a new value it is because the user has entered a value (an email,
    // for example) and pressed one of the action buttons.
    val actionValue = MutableLiveData<ActionValuePair>()
    /**
     * Starts as false; a true value asks to quit instead of submitting input. LiveData keeps the
     * latest value, so an observer attached after it turns true still receives it, separate from
     * actionValue.
     */
    val quitProcessAction = MutableLiveData(false)

}
