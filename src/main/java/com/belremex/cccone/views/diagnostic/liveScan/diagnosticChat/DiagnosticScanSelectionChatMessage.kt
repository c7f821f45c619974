package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import androidx.lifecycle.MutableLiveData
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.ScanResultItemState

/**
 * A message class specifically for when a selection is required.
 */
class DiagnosticScanSelectionChatMessage(
    message: String,
    sender: ChatUser,
    chatStage: ChatStage,
    scanState: ScanResultItemState,
    var options: List<SelectionOptionModel>,
    var optionsGroupId: SelectionGroupId? = null,
    // Connection state of the device, disconnected unless given
    deviceConnectionState: ConnectionState = ConnectionState.Disconnected,
    isFirstMessage: Boolean = false,
    isNetworkDependant: Boolean = false

) : DiagnosticScanChatMessage(
    message = message,
    type = DiagnosticLiveScanUpdateType.Prompt,
    sender = sender,
    chatStage = chatStage,
    scanState = scanState,
    deviceConnectionState = deviceConnectionState,
    isFirstMessage = isFirstMessage,
    isNetworkDependant = isNetworkDependant
) {
    // Keeps track of selected options value
    var selectedOption: MutableLiveData<SelectionOptionModel> = MutableLiveData<SelectionOptionModel>()
    // Indicates if quit process button was selected
    val  quitProcessAction     = MutableLiveData(false)
    // Value of the option the user answered with, null until answered
    var selectedValue: String? = null
    // The event the chat bot waits on for the answer
    val eventName get() = selectedOption
    // Name of the options group the answer belongs to
    val selectionKey get() = optionsGroupId?.name
}
