/*
 * Maps each DiagnosticLiveScanType to the analytics event name for a scan's launch, success or
 * cancellation, and maps a cancellation to a label saying whether it ended with an error.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.cccone.domainobjects.diagnostics.liveScan.DiagnosticLiveScanType

/**
 * Null and SpecialFunction both fall to the else branch, so either one yields "codescan_launch".
 */
fun toEventScanLaunchString(scanType: DiagnosticLiveScanType?): String {
    return when (scanType) {
        DiagnosticLiveScanType.Scan -> "diagnosticscan_launch"
        DiagnosticLiveScanType.Clear -> "clear_launch"
        else -> "codescan_launch"
    }
}

/**
 * There is no else branch, so a new DiagnosticLiveScanType value stops this compiling until it
 * gets an event name here.
 */
fun toEventScanSuccessString(scanType: DiagnosticLiveScanType): String {
    return when (scanType) {
        DiagnosticLiveScanType.Scan -> "diagnosticscan_success"
        DiagnosticLiveScanType.Clear -> "clear_success"
        DiagnosticLiveScanType.SpecialFunction -> "calibration_success"
    }
}

fun toEventScanCancelledString(scanType: DiagnosticLiveScanType): String {
    return when (scanType) {
        DiagnosticLiveScanType.Scan -> "diagnosticscan_cancelled"
        DiagnosticLiveScanType.Clear -> "clear_cancelled"
        DiagnosticLiveScanType.SpecialFunction -> "calibration_cancelled"
    }
}

fun toEventScanCancelledWithErrorLabel(withError: Boolean) = if (withError) "with_error" else "without_error"
