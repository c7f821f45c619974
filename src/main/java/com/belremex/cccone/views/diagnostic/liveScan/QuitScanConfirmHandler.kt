/*
 * Decides what happens when the user taps close on a live scan screen, and shows a confirmation
 * dialog when one is needed. The activity, dialog helper and chat view model are held only weakly,
 * so every step null-checks them and quietly does nothing once they are gone. onCloseTapped reads
 * the model's connection state, scan state, report and calibration flag. It then either leaves at
 * once through cancelScanAndDismiss or disconnectAndDismiss, or opens a dialog whose listener
 * later routes to those paths or to quitScan. Leaving always logs an analytics event, disconnects
 * the device in a coroutine and finishes the activity.
 */
package com.belremex.cccone.views.diagnostic.liveScan

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType
import com.belremex.cccone.services.diagnostics.ConnectionState
import com.belremex.cccone.services.diagnostics.ScanResultItemState
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.DiagnosticLiveScanChatViewModel
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 *  [QuitScanConfirmHandler] class will handle event user try to quit
 *  scan by tapping the close button.
 */
class QuitScanConfirmHandler(
    act: DiagnosticLiveScanActivity,
    dialog: ApplicationDialog,
    model: DiagnosticLiveScanChatViewModel,
    private val analyticsService: IAnalyticsService
) : IQuitScanConfirmHandler {
    /**
     * Weak references keep this handler from holding the activity, dialog or model alive after the
     * screen is destroyed.
     */
    private val activityRef: WeakReference<DiagnosticLiveScanActivity> = WeakReference(act)
    private val dialogRef: WeakReference<ApplicationDialog> = WeakReference(dialog)
    private val modelRef: WeakReference<DiagnosticLiveScanChatViewModel> = WeakReference(model)

    private val activity: DiagnosticLiveScanActivity?
        get() = this.activityRef.get()

    private val appDialog: ApplicationDialog?
        get() = this.dialogRef.get()

    private val chatModel: DiagnosticLiveScanChatViewModel?
        get() = this.modelRef.get()

    /**
     *  This event handles when User Tap on the close icon to exit
     * */
    override fun onCloseTapped(scanType: DiagnosticLiveScanType?) {
        var dialog: AlertDialog? = null

        // A dropped connection during an unfinished scan skips the dialog. For example,
        // Disconnected with ScanInProgress cancels and leaves, while Disconnected with ScanEnd
        // falls through to the checks below.
        if ((this.chatModel?.deviceConnectionState == ConnectionState.Disconnected) &&
            (this.chatModel?.scanState != ScanResultItemState.ScanEnd)) {
            this.cancelScanAndDismiss()
            return
        }

        // This branch covers states where no scan is active. A null model also lands here, because
        // a null scanState is unequal to all three values.
        if (this.chatModel?.scanState != ScanResultItemState.ScanStart &&
            this.chatModel?.scanState != ScanResultItemState.ScanInProgress &&
            this.chatModel?.scanState != ScanResultItemState.ScanError) {
            // With no report to lose outside special functions, the user leaves without a prompt.
            // A null model counts as having no report.
            if (scanType != DiagnosticLiveScanType.SpecialFunction &&
                this.chatModel?.scanReport == null) {
                this.disconnectAndDismiss()
                return
            }

            if (scanType == DiagnosticLiveScanType.SpecialFunction) {
                val jobCalibration = this.chatModel?.isCalibrating
                // A null flag or null value counts as not running.
                val isJobCalibrationRunning = jobCalibration?.value == true

                // A running calibration exits immediately instead of asking.
                if (isJobCalibrationRunning) {
                    this.disconnectAndDismiss()
                    return
                }
            }
        }

        // setup dialog message
        var dialogMessage = this.activity?.resources?.getString(R.string.exit_scan_message) ?: "Do you want to exit the code scan?"
        var titleResId: Int
        var negativeResId: Int
        var positiveResId: Int
        // setup message and titles for the confirmation Dialog
        if (this.chatModel?.scanState == ScanResultItemState.ScanStart ||
            this.chatModel?.scanState == ScanResultItemState.ScanInProgress ||
            this.chatModel?.scanState == ScanResultItemState.ScanError) {
            // get process name message and title
            if (scanType == null) {
                // An active scan needs its type to build the process-specific message.
                throw IllegalStateException("ScanType cannot be null if Scan is actively running")
            }

            dialogMessage = scanType.toProcessExitTitle()
            titleResId = R.string.quit_scan_title
            negativeResId = R.string.quit_scan_negative
            positiveResId = R.string.quit_scan_positive
        } else {
            // exit confirmation
            titleResId = R.string.exit_scan_title
            negativeResId = R.string.exit_scan_negative
            positiveResId = R.string.exit_scan_positive
        }

        // display and get the dialog
        if (this.chatModel?.scanState == ScanResultItemState.ScanStart ||
            this.chatModel?.scanState == ScanResultItemState.ScanInProgress ||
            this.chatModel?.scanState == ScanResultItemState.ScanError
        ) {
            // Active scans use the quit listener, which may let the chat bot stop the process
            // rather than closing the screen.
            dialog = this.appDialog?.displayNegativePositivePickerDialog(
                titleResId,
                dialogMessage,
                negativeResId,
                positiveResId,
                this.quitClickListener
            )
        } else {
            // Inactive scans use the exit listener, whose negative button cancels and leaves.
            dialog = this.appDialog?.displayNegativePositivePickerDialog(
                titleResId,
                dialogMessage,
                negativeResId,
                positiveResId,
                this.exitClickListener
            )
        }

        // setup negative button color
        this.activity?.let { hostActivity ->
            dialog?.let { subDialog ->
                subDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextColor(
                        hostActivity.getColor(R.color.negativeButton)
                    )
            }
        }
    }

    /**
     *  This event handles when call dismissDialog programmatically
     * */
    override fun dismissDialog() {
        // Closes whatever alert the dialog helper is showing; nothing happens if the helper was
        // released.
        this.appDialog?.cancelAlertDialog()
    }

    /**
     *  This event handles when call disconnectAndDismiss programmatically
     * */
    override fun disconnectAndDismiss() {
        // The analytics event is sent only when the chat bot exposes a progress state, which
        // supplies the event's label.
        this.chatModel?.chatBot?.chatState?.uiProgressState?.let {
            // Falls back to the previous scan type, so closing between scans is still reported
            // under the last type.
            val toQuitScanType = this.chatModel?.scanType ?: this.chatModel?.previousScanType
            this.analyticsService.trackEvent(
                "Diagnostic LiveScan",
                this.toEventScanCloseString(toQuitScanType),
                it.analyticsString
            )
        }

        // disconnect the device
        this.activity?.let {
            // The disconnect runs in the activity's coroutine scope, and finish() below is called
            // without waiting for it.
            it.launch {
                this@QuitScanConfirmHandler.chatModel?.disconnect(true)
            }
        }

        // finish activity
        this.activity?.finish()
    }

    /**
     * A null type maps to the generic code scan event name.
     */
    private fun toEventScanCloseString(scanType: DiagnosticLiveScanType?): String {
        return when (scanType) {
            null -> {
                "codescan_close"
            }
            DiagnosticLiveScanType.Scan -> {
                "diagnosticscan_close"
            }
            DiagnosticLiveScanType.Clear -> {
                "clear_close"
            }
            DiagnosticLiveScanType.SpecialFunction -> {
                "calibration_close"
            }
        }
    }

    /**
     * Starts cancelling the scan, then logs, disconnects and finishes without waiting for the
     * cancel to complete.
     */
    override fun cancelScanAndDismiss() {
        this.activity?.let {
            it.launch {
                this@QuitScanConfirmHandler.chatModel?.cancelScanAsync(false)
            }
        }

        this.disconnectAndDismiss()
    }

    /**
     *  The [exitClickListener] listener will handle the event when selection in Exit Dialog (by User)
     * */
    private val exitClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                // On this dialog the negative button means leave and the positive button means
                // stay.
                DialogInterface.BUTTON_NEGATIVE -> {
                    // User selected to finish Diagnostic Mode
                    dialog.dismiss()
                    this.cancelScanAndDismiss()
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    // User selected to stay on Diagnostic Mode
                    dialog.cancel()
                }
            }
        }

    /**
     *  The [quitClickListener] listener will handle the event when selection in Quit Process Dialog (by User)
     * */
    private val quitClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    // User selected to finish Diagnostic Mode
                    dialog.dismiss()
                    // When the model asks for a forced quit, the screen closes directly instead of
                    // handing the quit to the chat bot.
                    if (this.chatModel?.shouldForceQuitProcess() == true) {
                        this.disconnectAndDismiss()
                        return@OnClickListener
                    }
                    this.quitScan()
                }
                DialogInterface.BUTTON_POSITIVE -> {
                    // User selected to stay on Diagnostic Mode
                    dialog.cancel()
                }
            }
        }

    /**
     * Only asks the chat bot to quit the running process. The activity stays open and the
     * connection stays up.
     */
    override fun quitScan() {
        this.activity?.let {
            it.launch {
                this@QuitScanConfirmHandler.chatModel?.let { model ->
                    model.chatBot?.userQuitProcess(model)
                }
            }
        }
    }
}
