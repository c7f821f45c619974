/*
 * Turns a scan type or scan phase into its display label; both take a nullable receiver, so a
 * missing value gives "Unknown" rather than failing.
 */
package com.belremex.cccone.domainobjects.diagnostics

public fun ScanType?.getTypeName() =
    when (this) {
        ScanType.Diagnostic -> "Scan"
        ScanType.Calibration -> "Calibration"
        ScanType.ClearCodes -> "Clear"
        null -> "Unknown"
    }

public fun ScanPhase?.getPhaseName() =
    when (this) {
        ScanPhase.PreRepair -> "Pre-repair"
        ScanPhase.InProcess -> "In-process"
        ScanPhase.PostRepair -> "Post-repair"
        null -> "Unknown"
    }
