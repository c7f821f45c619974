/*
 * Connects a diagnostic live scan to a chatbot conversation by implementing ScanCallback on top of
 * one shared ChatBotScanner. Every handler reads or writes scanner.chatState.scanState, and that
 * field works as a gate: once it holds ScanEnd or a cancelled state, later completion,
 * cancellation and item events are only logged. Items are either sent to the prompt handlers on
 * the main dispatcher or posted as chat messages. Completion posts a final message, records
 * analytics and timers, then either awaits completion for a clear or optionally disconnects and
 * schedules the end of the scan. Downloaded reports are merged into the chat state and published,
 * and download errors are shown in a dialog.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanReport
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanPhase
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticScanDevice
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanActionRequiredPrompt
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanError
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanInputPrompt
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanItem
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanNoSelectPrompt
import com.belremex.cccone.services.diagnostics.DiagnosticLiveScanSelectPrompt
import com.belremex.cccone.services.diagnostics.ScanCallback
import com.belremex.cccone.services.diagnostics.ScanResultItemState
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scope launches follow-up work without holding the callback open, and scanDevice and
 * scanPhase are used only to request the report again after an unauthorized error.
 */
class ChatBotScanCallback(
    private val scanner: ChatBotScanner,
    private val scanType: DiagnosticLiveScanType,
    private val scope: CoroutineScope,
    private val scanDevice: DiagnosticScanDevice,
    private val scanPhase: DiagnosticLiveScanPhase)
    : ScanCallback {

    override suspend fun onScanInitiated() {
        Tracer.traceInfo("Live scan request has been sent")
        // Sets the starting state before the initiation text is posted, but unlike onScanStarted
        // this state is not pushed to the scan-state flow.
        scanner.chatState.scanState = ScanResultItemState.ScanStarting
        scanner.messenger.sendChatBotMessage(scanType.toProcessInitiationText())
    }

    override suspend fun onScanStarted() {
        Tracer.traceInfo("Live scan has started")
        scanner.chatState.scanState = ScanResultItemState.ScanStart
        // Publishes the new state so observers of the chat bot's scan-state flow see the scan
        // begin.
        scanner.chatBot.updateScanStateFlow(scanner.chatState.scanState)
    }

    override suspend fun onScanCompleted(
        scanType: DiagnosticLiveScanType,
        shouldDisconnect: Boolean,
        disconnectDelayMs: Long) {

        // ScanEnd is set further down, so a second completion event returns here without posting
        // the completion message or tracking analytics twice.
        if (scanner.chatState.scanState == ScanResultItemState.ScanEnd) {
            Tracer.traceWarning("Scan completed received already")
            return
        }

        if (scanner.chatState.scanState.isCancelled()) {
            Tracer.traceWarning("Scan completed received after scan cancelled")
            return
        }

        Tracer.traceInfo("Live scan has completed")
        // The message is given ChatStage.Complete and ScanEnd directly because chatState is only
        // updated after it is sent.
        scanner.messenger.sendMessage(DiagnosticScanResultItemChatMessage(
            scanType.toProcessCompleteText(),
            DiagnosticLiveScanUpdateType.Message,
            scanner.botUser,
            ChatStage.Complete,
            ScanResultItemState.ScanEnd,
            scanner.chatState.deviceConnectionState), true, false
        )

        scanner.chatState.stage = ChatStage.Complete
        scanner.chatState.scanState = ScanResultItemState.ScanEnd
        scanner.chatBot.updateScanStateFlow(scanner.chatState.scanState)

        // Runs after the state is ScanEnd, and it also sets uiProgressState from the scan type.
        handleScanCompletedAnalytics(scanType)

        when (scanType) {
            DiagnosticLiveScanType.Clear -> {
                // A clear finishes on the main thread and skips the completion follow-up
                withContext(Dispatchers.Main) { scanner.awaitScanCompletion() }
                return
            }
            else -> {
                // For any type other than Clear, the chat bot disconnects only when the service
                // asks, passing its delay on unchanged.
                if (shouldDisconnect) {
                    scanner.chatBot.disconnect(true, disconnectDelayMs)
                }
            }
        }
        // Launched rather than awaited so the completion callback returns at once.
        scope.launch { scanner.endScanAfterDelay() }
    }

    override suspend fun onScanCancelled(message: String, scanType: DiagnosticLiveScanType) {

        // Cancellation goes ahead only while the scan has neither ended nor been cancelled; the
        // scanner's own cancel handling runs in a launched coroutine.
        if (scanner.chatState.scanState != ScanResultItemState.ScanEnd
                && scanner.chatState.scanState != ScanResultItemState.ScanCancelled
        ) {
            Tracer.traceInfo("Live scan has cancelled")
            scope.launch { scanner.onScanCancelled(message, scanType) }
        } else {
            Tracer.traceWarning("Scan onCancelled invoked after it as already been cancelled or completed")
            return
        }
    }

    override suspend fun onScanItemReceived(item: DiagnosticLiveScanItem, scanState: ScanResultItemState) {

        if (scanner.chatState.scanState != ScanResultItemState.ScanCancelled
            && scanner.chatState.scanState != ScanResultItemState.ScanEnd
        ) {
            // The item's state is adopted before routing, so prompt items also move the shared
            // state.
            scanner.chatState.scanState = scanState
            // Cleared for every accepted item, leaving any prompt handler below to decide whether
            // a prompt is shown.
            scanner.shouldShowPrompt = false

            // Each of the four prompt types is handled on the main thread and returns, so it is
            // never posted as a plain message or checked for a VIN.
            when (item) {
                is DiagnosticLiveScanActionRequiredPrompt -> {
                    withContext(Dispatchers.Main) {
                        scanner.handleActionRequiredScanItem(item, scanState)
                    }
                    return
                }
                is DiagnosticLiveScanSelectPrompt -> {
                    withContext(Dispatchers.Main) { scanner.handleSelectScanItemReceived(item, scanState) }
                    return
                }
                is DiagnosticLiveScanInputPrompt -> {
                    withContext(Dispatchers.Main) { scanner.handleInputScanItemReceived(item, scanState) }
                    return
                }
                is DiagnosticLiveScanNoSelectPrompt -> {
                    withContext(Dispatchers.Main) { scanner.handleNoSelectScanItemReceived(item, scanState) }
                    return
                }
            }

            // Takes the text after the four-character prefix and trims it, so "VIN:  ABC123 "
            // stores "ABC123".
            if (item.text.startsWith("VIN:")) scanner.chatState.vin =
                item.text.substring(4).trim()

            val isTypeWriterEffectActive =
                item.type != DiagnosticLiveScanUpdateType.Prompt
                        && !scanState.isCancelled()
                        && scanState != ScanResultItemState.ScanEnd

            // The stage comes from chatState, while the scan state is the one delivered with the
            // item.
            scanner.messenger.sendMessage(
                DiagnosticScanResultItemChatMessage(
                    message = item.text,
                    type = item.type,
                    sender = scanner.botUser,
                    chatStage = scanner.chatState.stage,
                    scanState = scanState,
                    deviceConnectionState = scanner.chatState.deviceConnectionState)
            )
        } else {
            Tracer.traceDebug("Scan Item message received while already completed or cancelled:  ${item.text}, scanState = ${scanner.chatState.scanState}")
        }
    }

    override suspend fun onScanReportDownloadComplete(
        report: DiagnosticsScanReport?,
        error: Throwable?) {

        // Clear scans ignore report downloads completely, errors included.
        if (scanner.chatState.scanType == DiagnosticLiveScanType.Clear) return

        if (error != null) {

            // The trailing block passed to the dialog chooses the follow-up once the error has
            // been shown.
            scanner.applicationDialog.displayError(
                error,
                "Failed to download scan report",
                null
            ) {

                val isUnauthorizedHttpError = error.isUnauthorizedError()

                // An unauthorized error requests the same report again with the same device and
                // phase, which reports back through this method, while any other error is passed
                // to handleDownloadError.
                if (isUnauthorizedHttpError) {
                    scanner.downloadScanReport(scanDevice, scanPhase)
                } else {
                    scope.launch {
                        scanner.handleDownloadError(error)
                    }
                }
            }
        } else {
            // When there is no error the report is assumed present, and the non-null assertion
            // throws if it is missing; the merged report replaces the stored one and is then
            // published.
            scanner.chatState.scanReport = scanner.diagnosticLiveScanService.syncScanReport(
                scanner.chatState.scanReport,
                report!!)
            scanner.chatBot.updateScanReportFlow(scanner.chatState.scanReport)
            Tracer.traceInfo("Scan report downloaded successfully")
        }
    }

    override suspend fun onScanError(error: DiagnosticLiveScanError) {
        // Scan errors are handled on the main thread because the scanner may update the UI.
        withContext(Dispatchers.Main) { scanner.handleScanError(error) }
    }

    override suspend fun onScanNotResponding() {
        Tracer.traceInfo("Scan is not responding.")

        // Acts only if an earlier scan error was recorded, and clears it first so a repeated
        // not-responding event does not retry again.
        if (scanner.chatBot.hasLastScanError()) {

            scanner.chatBot.updateLastScanError(null)

            Tracer.traceInfo("A scan error was encountered during scan process and it's unresponsive.  Ending scan...")

            scanner.chatBot.retryOrCancelStep()

        }
    }

    /**
     * Sends the success event, records the matching timer, then sets the progress state the chat
     * UI uses after completion.
     */
    private fun handleScanCompletedAnalytics(scanType: DiagnosticLiveScanType) {

        scanner.analyticsService.trackEvent(
            "Diagnostic LiveScan",
            toEventScanSuccessString(scanType),
            null
        )

        when (scanType) {
            // Only Scan uses the diagnostic scan timer; Clear and every other type use the
            // clear-or-special-function timer.
            DiagnosticLiveScanType.Scan -> {
                fireScanTimer()
            }
            else -> {
                fireClearOrSpecialFunctionTimer(scanType)
            }
        }

        // Only Clear maps to AfterSuccessfulClear, and every other type, special functions
        // included, maps to AfterSuccessfulScan.
        scanner.chatState.uiProgressState = if (scanType == DiagnosticLiveScanType.Clear)
            ChatUIProgressState.AfterSuccessfulClear else ChatUIProgressState.AfterSuccessfulScan
    }

    private fun fireScanTimer() {

        // Stops the timer before it is read so the elapsed time is final; a null timer skips
        // timing altogether.
        scanner.diagnosticLiveScanService.diagnosticScanTimer?.stop()

        scanner.diagnosticLiveScanService.diagnosticScanTimer?.let { timer ->

            if (timer.isValid()) {
                // Timing is sent only for a valid timer, and its elapsed seconds are then forced
                // non-null.
                scanner.analyticsService.trackTiming(
                    "Diagnostic LiveScan",
                    timer.elapsedTotalSeconds()!!,
                    "diagnosticscan_duration",
                    null
                )
            }
        }
    }

    private fun fireClearOrSpecialFunctionTimer(scanType: DiagnosticLiveScanType) {

        scanner.diagnosticLiveScanService.clearOrSpecialFunctionScanTimer?.stop()

        // The same timer is shared by clears and special functions, so the event name tells them
        // apart: Clear gives "clear_duration" and any other type gives
        // "diagnosticCalibrations_duration".
        scanner.diagnosticLiveScanService.clearOrSpecialFunctionScanTimer?.let { timer ->

            val name = if (scanType == DiagnosticLiveScanType.Clear)
                "clear_duration"
            else
                "diagnosticCalibrations_duration"

            if (timer.isValid()) {
                scanner.analyticsService.trackTiming(
                    "Diagnostic LiveScan",
                    timer.elapsedTotalSeconds()!!,
                    name,
                    null
                )
            }
        }
    }
}
