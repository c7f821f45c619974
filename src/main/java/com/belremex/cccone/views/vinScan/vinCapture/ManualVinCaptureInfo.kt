package com.belremex.cccone.views.vinScan.vinCapture

import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.barcodeScanner.VinCaptureMode
import com.belremex.framework.core.android.device.DeviceOrientation

/**
 * Typed entry has no captured image, barcode or capture source, so those are null, the mode is Manual and the
 * orientation is Unknown; only the VIN and optional analytics come through.
 */
class ManualVinCaptureInfo(
    vin: String,
    val analyticsInfo: ManualVinAnalyticsInfo? = null
) : VinCaptureInfo(
    vin = vin,
    barcodeFormat = null,
    captureMode = VinCaptureMode.Manual,
    vinImage = null,
    deviceOrientation = DeviceOrientation.Unknown,
    captureSource = null
)
