package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.services.diagnostics.ScanResultItemState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that observes [ScanResultItemState] emissions from a StateFlow and performs actions
 * on the associated [DiagnosticLiveScanChatViewModel] based on the current scan state.
 *
 * @param viewModel The [DiagnosticLiveScanChatViewModel] instance to interact with based on scan state changes.
 */
class ScanResultItemStateCollector(
    private val viewModel: DiagnosticLiveScanChatViewModel
) : FlowCollector<ScanResultItemState?> {
    override suspend fun emit(state: ScanResultItemState?) {
        // A null state or any other state is ignored.
        when (state) {
            // Handle cancellation of scan
            ScanResultItemState.ScanCancelled -> {
                // Cancellation is handled per scan type; other scan types fall through and nothing
                // happens.
                when (viewModel.chatBot.chatState.scanType) {
                    DiagnosticLiveScanType.Scan, DiagnosticLiveScanType.Clear -> {
                        // Restart chat bot flow from scan type selection
                        viewModel.chatBot.restartChatFromScanTypeSelection()
                    }

                    DiagnosticLiveScanType.SpecialFunction -> {
                        // Clean up after special function ends
                        viewModel.onSpecialFunctionEnded(refreshBot = true)
                    }
                    else -> {}
                }
            }

            // Handle end of scan
            ScanResultItemState.ScanEnd -> {
                // The close dialog is dismissed on every scan end, whatever the scan type, before
                // any special-function cleanup.
                viewModel.closeHandler.dismissDialog()

                // Only special functions need cleanup here, and the bot is not refreshed, unlike
                // the cancellation path, which passes refreshBot as true.
                if(viewModel.chatBot.chatState.scanType == DiagnosticLiveScanType.SpecialFunction) {
                    // Cleanup for special function mode
                    viewModel.onSpecialFunctionEnded(refreshBot = false)
                }
            }

            else -> {}
        }
    }

}
