/*
 * Carries one VIN capture result: the VIN, any raw barcode text and format, the capture mode, an
 * optional image and the device orientation. Only vin and vinImage can be reassigned after
 * construction.
 */
package com.belremex.framework.barcodeScanner

import android.graphics.Bitmap
import com.belremex.framework.barcodeScanner.captureHandler.DataCaptureSource
import com.belremex.framework.core.android.device.DeviceOrientation
import com.google.zxing.BarcodeFormat

public open class VinCaptureInfo (
    public var vin: String,
    public val barcodeData: String? = null,
    public val barcodeFormat: BarcodeFormat?,
    public val captureMode: VinCaptureMode,
    public var vinImage: Bitmap?,
    public val deviceOrientation: DeviceOrientation,

    // How/where was the data captured from.
    public val captureSource: DataCaptureSource?
)
