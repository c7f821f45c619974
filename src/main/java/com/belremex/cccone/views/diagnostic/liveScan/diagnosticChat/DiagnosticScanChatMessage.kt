/*
 * Holds the fields shared by the chat message subclasses, which pass their values up through this
 * constructor; a scan state or connection state left unset becomes NotSet or Disconnected.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.ScanResultItemState

import java.util.UUID

/**
 * Base chat message with properties common to all chat messages.
 */
open class DiagnosticScanChatMessage(
    val message: String,
    val type: DiagnosticLiveScanUpdateType,
    val sender: ChatUser,
    val chatStage: ChatStage,
    val scanState: ScanResultItemState = ScanResultItemState.NotSet,
    val deviceConnectionState: ConnectionState = ConnectionState.Disconnected,
    val isFirstMessage: Boolean = false,
    val isNetworkDependant: Boolean = false
) {
    /**
     * Each instance gets a fresh random UUID, so two messages with identical text and type still
     * have distinct ids.
     */
    val id : String = UUID.randomUUID().toString()
}
