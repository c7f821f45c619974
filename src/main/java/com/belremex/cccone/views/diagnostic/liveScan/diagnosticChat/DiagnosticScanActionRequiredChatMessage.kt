package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ScanResultItemState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * This chat message asks the user to perform some action.  The user can
 * signal through notifyActionFulfilled() when the action has been handled.
 */
class DiagnosticScanActionRequiredChatMessage(
    message: String,
    type: DiagnosticLiveScanUpdateType,
    sender: ChatUser,
    chatStage: ChatStage,
    scanState: ScanResultItemState
) : DiagnosticScanChatMessage(message, type, sender, chatStage, scanState) {

    // When this flow emits a new value it is because the user has taken the action.
    private val _actionFulfilled = MutableStateFlow(false)
    /**
     * StateFlow collapses equal values, so only the first switch from false to true reaches
     * collectors. Later calls change nothing, and a collector that starts afterwards sees true at
     * once.
     */
    val actionFulfilled: StateFlow<Boolean> = _actionFulfilled.asStateFlow()
    /**
     * Can be called any number of times; the value only ever goes from false to true here.
     */
    fun notifyActionFulfilled() {
        _actionFulfilled.value = true
    }
}
