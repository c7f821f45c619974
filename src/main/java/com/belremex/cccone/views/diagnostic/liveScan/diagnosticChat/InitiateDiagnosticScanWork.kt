/*
 * Starts a diagnostic live scan for a ChatBotScanner. It switches the scanner's shared chat state
 * to the live scan stage and shows a busy message only for a fresh scan. It then passes the scan
 * settings and the chat's current scan progress to the live scan service.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPhase
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanRequestType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.framework.core.common.api.Tracer

/**
 * Work of ChatBotScanner.initiateDiagnosticScanAsync: moves the chat to the live scan stage and
 * begins the scan; its events come back through a ChatBotScanCallback running in the chat bot's
 * scope. A continued scan keeps the current busy message on screen.
 */
internal suspend fun initiateDiagnosticScanWork(
    continueScan: Boolean,
    scanner: ChatBotScanner,
    scanDevice: DiagnosticScanDevice,
    scanPhase: DiagnosticLiveScanPhase?,
    scanRequestType: DiagnosticLiveScanRequestType,
    scanType: DiagnosticLiveScanType,
    specialFunctionId: String?,
    techContactNo: String?
) {
    Tracer.traceInfo("Initiating live scan...is continuing? = $continueScan")
    scanner.chatState.stage = ChatStage.LiveScan
    if (!continueScan) {
        scanner.messenger.displayBusyMessage()
    }
    // scanPhase must be non-null: a null phase throws NullPointerException here, before the
    // service is called. The callback gets the same device, phase and scan type the scan starts
    // with.
    scanner.diagnosticLiveScanService.beginLiveScanAsync(
        scanDevice,
        scanPhase!!,
        scanRequestType,
        scanType,
        specialFunctionId,
        techContactNo,
        continueScan,
        scanner.chatState.scanProgress,
        ChatBotScanCallback(scanner, scanType, scanner.chatBot, scanDevice, scanPhase)
    )
}
