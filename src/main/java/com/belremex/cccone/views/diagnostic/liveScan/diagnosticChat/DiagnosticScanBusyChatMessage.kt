package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.ScanResultItemState

/**
 * This message displays while something is being processed.
 */
class DiagnosticScanBusyChatMessage(
    message: String,
    type: DiagnosticLiveScanUpdateType,
    sender: ChatUser,
    chatStage: ChatStage,
    scanState: ScanResultItemState,
    deviceConnectionState: ConnectionState) : DiagnosticScanChatMessage(
        message,
        type,
        sender,
        chatStage,
        scanState,
        deviceConnectionState)
