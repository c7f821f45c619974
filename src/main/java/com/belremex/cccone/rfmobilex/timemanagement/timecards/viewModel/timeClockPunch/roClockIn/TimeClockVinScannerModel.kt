/*
 * Serializable state holding the candidate repair orders, the capture mode, the latest scanned
 * repair order summary and the multi-order clocking flag.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import kotlinx.serialization.Serializable

@Serializable
data class TimeClockVinScannerModel(
    val repairOrders: List<TimeClockRepairOrderModel> = emptyList(),
    val mode: SharedVinCaptureMode = SharedVinCaptureMode.Barcode,
    val roInfo: ScannedROInfo? = null,
    val multipleROAndTeamClockingEnabled: Boolean = false
)
