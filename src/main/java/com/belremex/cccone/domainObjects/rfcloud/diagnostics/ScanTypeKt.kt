/*
 * Extension helpers that parse text into ScanType and give a possibly null type a display label.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

fun String.toScanType(): ScanType? = ScanType.tryParse(this)

/**
 * Every label except "Unknown" parses back to the same type through toScanType, because tryParse
 * ignores case.
 */
fun ScanType?.getTypeName(): String {
    return when (this) {
        ScanType.Calibration -> "Calibration"
        ScanType.Diagnostic -> "Scan"
        ScanType.ClearCodes -> "Clear"
        ScanType.Adas -> "Adas"
        ScanType.Programming -> "Programming"
        ScanType.UnsupportedType -> "Unknown"
        null -> "Unknown"
    }
}
