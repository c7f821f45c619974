/*
 * Carries the full result of one vehicle scan: timing, vehicle identity, odometer, per-module
 * results, technician notes and text fields.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan.scanResult

/**
 * Every field except adas is nullable, so adas always needs a Boolean value.
 */
data class DiagnosticScanResultDetail(
    val scanStartDateTime: Long?,
    val scanCompleteDateTime: Long?,
    val airbagsDeployed: Boolean?,
    val odometer: Long?,
    val odometerUnit: String?,
    val modules: List<DiagnosticScanResultModule>?,
    val year: String?,
    val make: String?,
    val model: String?,
    val vin: String?,
    val softwareName: String?,
    val scanTechnicianNotes: String?,
    val scanTechnicianRecommendations: String?,
    val snapshotData: String?,
    val adas: Boolean,
    val warranty: String?,
    val disclaimer: String?
)
