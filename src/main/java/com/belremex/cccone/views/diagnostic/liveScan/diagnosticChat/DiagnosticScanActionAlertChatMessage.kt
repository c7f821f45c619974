package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import androidx.lifecycle.MutableLiveData

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ScanResultItemState

/**
 * Action alert message. This message has a list of options and a list of actions. See details
 * in comments above DiagnosticScanInputChatMessage(); that class is very similar to this one.
 */
class DiagnosticScanActionAlertChatMessage(
    message: String,
    type: DiagnosticLiveScanUpdateType,
    sender: ChatUser,
    chatStage: ChatStage,
    scanState: ScanResultItemState,
    var optionsGroupId: SelectionGroupId? = null,
    var options: List<String>,
    var actions: List<String>,
    isNetworkDependant: Boolean = false
) : DiagnosticScanChatMessage(
    message = message,
    type = type,
    sender = sender,
    chatStage = chatStage,
    scanState = scanState,
    isNetworkDependant = isNetworkDependant

) {
    // When this emits a new value it is because the user has selected an item from the list.
    val selectedAction = MutableLiveData<ActionValuePair>()
    /**
     * Starts as false, so observers see false on attach; only a later true emission asks to
     * abandon the process. Being LiveData, a new observer is handed the latest value again, so a
     * true already set is redelivered.
     */
    val quitProcessAction = MutableLiveData(false)

}
