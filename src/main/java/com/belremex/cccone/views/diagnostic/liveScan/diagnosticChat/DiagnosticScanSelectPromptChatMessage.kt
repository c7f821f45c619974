package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import androidx.lifecycle.MutableLiveData
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ScanResultItemState

/**
 * A message class specifically for when a selection is required.
 */
class DiagnosticScanSelectPromptChatMessage(
    message: String,
    type: DiagnosticLiveScanUpdateType,
    sender: ChatUser,
    chatStage: ChatStage,
    scanState: ScanResultItemState,
    var options: List<String>,
    var actions: List<String>,
    val title: String? = null,
    isNetworkDependant: Boolean = false
) : DiagnosticScanChatMessage(
    message = message,
    type = type,
    sender = sender,
    chatStage = chatStage,
    scanState = scanState,
    isNetworkDependant = isNetworkDependant
) {

    // Keeps track of selected action
    val selectedAction: MutableLiveData<ActionValuePair> = MutableLiveData<ActionValuePair>()
    // Indicates if quit process button was selected
    val  quitProcessAction = MutableLiveData(false)

}
