/*
 * Extension helpers that parse text into ScanPhase and turn a possibly null phase into a display
 * label.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

fun String.toScanPhase(): ScanPhase? = ScanPhase.tryParse(this)

/**
 * Unknown, UnsupportedType and null all produce the same "Unknown" label.
 */
fun ScanPhase?.getPhaseName(): String {
    return when (this) {
        ScanPhase.PreRepair -> "Pre-repair"
        ScanPhase.InProcess -> "In-process"
        ScanPhase.PostRepair -> "Post-repair"
        ScanPhase.Unknown -> "Unknown"
        ScanPhase.UnsupportedType -> "Unknown"
        null -> "Unknown"
    }
}
