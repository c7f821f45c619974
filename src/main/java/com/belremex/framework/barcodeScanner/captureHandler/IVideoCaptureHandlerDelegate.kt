/*
 * Callbacks a capture handler invokes for each processed frame, and on captured data or failure,
 * each tagged with its source.
 */
package com.belremex.framework.barcodeScanner.captureHandler

import android.graphics.Bitmap

interface IVideoCaptureHandlerDelegate {
    fun onProcessingFrame(image: Bitmap, frameCount: UInt)
    fun <TData> onDataCaptured(result: TData, captureSource: DataCaptureSource, didCorrectOCR: Boolean)
    fun onDataCaptureFailed(error: Throwable, captureSource: DataCaptureSource)
}
