/*
 * Serializable set of three VIN capture modes: barcode, QR code or manual entry.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import kotlinx.serialization.Serializable

@Serializable
enum class SharedVinCaptureMode {
    Barcode,
    QrCode,
    Manual
}
