/*
 * Like the generic capture delegate, but success delivers a VinScanDecodeResult rather than data
 * of any type.
 */
package com.belremex.framework.barcodeScanner.captureHandler

import android.graphics.Bitmap

interface IVinScannerCaptureHandlerDelegate {
    fun onProcessingFrame(image: Bitmap, frameCount: UInt)
    fun onVinCaptured(result: VinScanDecodeResult, captureSource: DataCaptureSource)
    fun onVinCaptureFailed(error: Throwable, captureSource: DataCaptureSource)
}
