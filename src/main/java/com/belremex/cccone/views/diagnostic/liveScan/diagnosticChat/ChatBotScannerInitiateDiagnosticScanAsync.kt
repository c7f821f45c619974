/*
 * Holds the arguments of one live scan request and runs it when invoked with a scope. It puts the
 * chat in the LiveScan stage, shows the busy message unless the scan is continuing, and starts the
 * scan on the live scan service with the chat's scan progress. The service answers through a
 * callback, and its handling is launched in the given scope. Each step there depends on the one
 * before it, in order: safety warning, scanner state, analytics, boxing key, result message, then
 * the user exit flow.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPhase
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanRequestType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.framework.core.common.api.Tracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Coroutine body of ChatBotScanner.initiateDiagnosticScanAsync
private class ChatBotScannerInitiateDiagnosticScanAsync(
    val continueScan: Boolean,
    val scanner: ChatBotScanner,
    val scanDevice: DiagnosticScanDevice,
    val scanPhase: DiagnosticLiveScanPhase,
    val scanRequestType: DiagnosticLiveScanRequestType,
    val scanType: DiagnosticLiveScanType,
    val specialFunctionId: String,
    val techContactNo: String
) {
    /**
     * Runs one live scan request; continueScan selects whether the busy message is shown here and
     * is passed on to the service.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        Tracer.traceInfo("Initiating live scan...is continuing? = $continueScan")

        // Set before the request starts, so state reads during the scan already see the LiveScan
        // stage.
        scanner.chatState.stage = ChatStage.LiveScan

        // A continued scan keeps the current busy message on screen
        if (!continueScan) {
            scanner.messenger.displayBusyMessage()
        }
        // The callback may run off the caller's context, so its work is relaunched in the given
        // scope rather than done inline.
        scanner.diagnosticLiveScanService.beginLiveScanAsync(
            scanDevice,
            scanPhase,
            scanRequestType,
            scanType,
            specialFunctionId,
            techContactNo,
            continueScan,
            scanner.chatState.scanProgress) { scanResult ->
                scope.launch {
                    Tracer.traceInfo("Async scan operation callback")
                    // The safety warning is shown only for a plain Scan, before the result is
                    // applied.
                    if (scanType == DiagnosticLiveScanType.Scan) {
                        scanner.messenger.displayScanSafetyWarning(scanPhase.typeName)
                    }
                    // Scanner state is updated before the analytics event, whose label reads the
                    // uiProgressState that may be set here.
                    scanner.updateScannerStateFromResult(scanResult)
                    // The second argument is clear_specialfunction for ClearAndSpecialFunction and
                    // typeName for every other scan type. The third comes from uiProgressState;
                    // for example, a Scan that ends in AfterSuccessfulScan sends
                    // after_successfulscan.
                    scanner.analyticsService.trackEvent(
                        "Vehicle",
                        if (scanType == DiagnosticLiveScanType.ClearAndSpecialFunction)
                            "clear_specialfunction"
                        else
                            scanType.typeName,
                        when (scanner.chatState.uiProgressState) {
                            // Only these two states give a value; every other state sends null.
                            ChatUIProgressState.BeforeSuccessfulClear -> "after_successfulclear"
                            ChatUIProgressState.AfterSuccessfulScan -> "after_successfulscan"
                            else -> null
                        }
                    )
                    // Runs before the result message is built from the same scanResult.
                    scanner.diagnosticLiveScanService.retrieveBoxingKeyFromResult(scanResult)
                    // Built for the AfterSuccessfulScan progress state with the recommended action
                    // detail, whatever the scan type.
                    val result = scanner.message(
                        scanResult,
                        ChatUIProgressState.AfterSuccessfulScan,
                        DiagnosticLiveScanDetail.RecommendedAction
                    )
                    // The user exit flow is updated only after the result message is shown.
                    scanner.messenger.displayResultMessageAndSupportId(result)
                    scanner.chatBot.updateUserExitFlow()
                }
        }
    }
}
