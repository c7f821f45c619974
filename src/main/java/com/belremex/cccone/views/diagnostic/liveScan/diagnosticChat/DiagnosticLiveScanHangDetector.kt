package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import android.os.CountDownTimer

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanUpdateType
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer

/**
 * A class responsible for detecting situations where the live scan process
 * appears to be hanging on a specific message. It tracks the current message and starts
 * a timer to detect if the process remains idle for a certain duration. If a hang is detected,
 * the [HangingCountDownTimer] records a hanging label that can be logged via [logHangingAnalytics].
 * Certain message types or states might cause a known pause as a normal part of the process,
 * making the hang detection unnecessary.
 *
 * @param analyticsService an instance of [IAnalyticsService] for tracking and logging the analytics event.
 */
class DiagnosticLiveScanHangDetector(private val analyticsService: IAnalyticsService) {

    private var currentMessage: DiagnosticScanChatMessage? = null

    /**
     * Holds "30sec" or "1min" once the timer reaches that point; cleared on cancel and after
     * logging.
     */
    internal var hangingLabel: String? = null
    private var isEnabled = false


    /**
     * Lazy so the timer is built only when first started or cancelled; the same instance is reused
     * across messages.
     */
    internal val hangingTimer: CountDownTimer by lazy { HangingCountDownTimer(this) }

    private fun enableDetection(){
        isEnabled = true
    }
    private fun disableDetection(){
        isEnabled = false
    }

    /**
     * Adds a new message to the stream and resets the hanging timer.
     * Determines whether hang detection should be enabled or disabled based on the message type and state.
     * The timer is restarted with each new message added.
     *
     * @param chatMessage the message to be added.
     */
    fun addMessage(chatMessage: DiagnosticScanChatMessage) {

        // Clears the previous message's timer and label first, so a hang recorded for it is
        // dropped unless already logged.
        cancelTimer()

        currentMessage = chatMessage
        val messageType = currentMessage?.type

        // Conditions where hang detection should be disabled or skipped.
        // These states indicate a message that may cause a known pause, such as a request for user interaction.
        // For example, if the message type is "Prompt" or if the scan is no longer active, it indicates a state
        // where user input is expected or a task is nearing completion.
        if (messageType != DiagnosticLiveScanUpdateType.Prompt && chatMessage.scanState.isActive()) {
            // Detection stays on only while the scan is active and the message is not a prompt
            // awaiting user input.
            enableDetection()
            Tracer.traceDebug("Current hanging message: ${currentMessage?.message}")
        } else {
            disableDetection()
        }
        // Always restart the timer after a message is added, so that
        // detection is reset each time a new message is received.
        startTimer()
    }


    /**
     * Starts the hanging timer if detection is enabled. This method should be called after a new message is added.
     */
    fun startTimer() {
        // CountDownTimer.start restarts from the full 60 seconds, so each new message resets the
        // countdown.
        if (isEnabled) hangingTimer.start()
    }

    /**
     * Cancels the currently running hanging timer and label
     */
    fun cancelTimer() {
        hangingTimer.cancel()
        hangingLabel = null
    }

    /**
     * Logs analytics event for the live scan hanging if hanging satisfies conditions
     */
    fun logHangingAnalytics() {
        // Does nothing if no hang was recorded; the label is cleared either way so one hang is
        // logged once.
        hangingLabel?.let { hlbl ->
            analyticsService.trackEvent("Diagnostic LiveScan", "hang", hlbl)
        }
        hangingLabel = null
    }
}
