package com.belremex.cccone.views.vinScan.vinCapture

import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.barcodeScanner.VinCaptureMode
import com.belremex.framework.core.android.device.DeviceOrientation

/**
 * Typed entry has no captured images or debug data, so those are null, the mode is Manual and the
 * orientation is Unknown; only the VIN and optional analytics come through.
 */
class ManualVinCaptureInfo(
    vin: String,
    val analyticsInfo: ManualVinAnalyticsInfo? = null
) : VinCaptureInfo(
    vin = vin,
    vinCapturePictureBytes = null,
    documentCapturePictureBytes = null,
    vinCaptureMode = VinCaptureMode.Manual,
    vinCaptureDebugData = null,
    DeviceOrientation.Unknown,
    null
)
