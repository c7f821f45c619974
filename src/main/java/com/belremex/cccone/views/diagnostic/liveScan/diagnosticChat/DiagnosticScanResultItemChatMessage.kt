package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.ScanResultItemState

/**
 * A message class specifically for scan result items
 *
 * @param scanState The scan result state to attach to a message
 */
class DiagnosticScanResultItemChatMessage(
    message: String,
    type: DiagnosticLiveScanUpdateType,
    sender: ChatUser,
    chatStage: ChatStage,
    scanState: ScanResultItemState,
    deviceConnectionState: ConnectionState,
    isNetworkDependant: Boolean = false
) : DiagnosticScanChatMessage(
    message = message,
    type = type,
    sender = sender,
    chatStage = chatStage,
    scanState = scanState,
    deviceConnectionState = deviceConnectionState,
    isNetworkDependant = isNetworkDependant
)
