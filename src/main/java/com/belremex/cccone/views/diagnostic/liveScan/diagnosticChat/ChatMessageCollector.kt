package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector implementation that collects [DiagnosticScanChatMessage] instances emitted by a flow and delegates handling
 * logic based on the specific message subtype to a [DiagnosticLiveScanChatViewModel].
 *
 * This collector routes messages to appropriate handler methods in the ViewModel,
 * enabling a modular and type-safe approach to managing chat message updates.
 */
class ChatMessageCollector(private val viewModel: DiagnosticLiveScanChatViewModel) : FlowCollector<DiagnosticScanChatMessage> {

    /**
     * Called for each emitted [message] in the flow. Based on the message type, routes to the appropriate handler in the ViewModel.
     */
    override suspend fun emit(message: DiagnosticScanChatMessage) {
        // Branch order matters if any of these message types extend one another, since the first
        // matching check wins and later handlers are skipped.
        when(message) {
            is DiagnosticScanSelectionChatMessage -> {
                viewModel.onSelectionChatMessageReceived(message)
            }
            is DiagnosticScanResultItemChatMessage -> {
                viewModel.onScanResultItemMessageReceived(message)
            }

            is DiagnosticScanInputChatMessage -> {
                viewModel.onScanInputChatMessageReceived(message)
            }

            is DiagnosticScanActionAlertChatMessage -> {
                viewModel.onNoSelectChatMessageReceived(message)
            }
            is DiagnosticScanSelectPromptChatMessage -> {
                viewModel.onSelectPromptChatMessageReceived(message)
            }
            is DiagnosticScanActionRequiredChatMessage -> {
                viewModel.onActionRequiredChatMessage(message)
            }
            else -> {
                viewModel.onChatMessageReceived(message)
            }
        }
        // Runs after the type-specific handler for every message, including ones routed to the
        // fallback, so hang detection sees each emission.
        viewModel.chatBot.detectMessageHanging(message)
        println("Received chat message: ${message.message}, deviceState: ${message.deviceConnectionState}, scanState: ${message.scanState}")

    }
}
