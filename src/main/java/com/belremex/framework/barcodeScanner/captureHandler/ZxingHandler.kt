package com.belremex.framework.barcodeScanner.captureHandler

import android.graphics.Rect

import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.android.videoCapture.camera.IVideoCaptureHandler
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.ZxingController

/**
 * This class is responsible for processing the frames for Barcode/QR
 */
class ZxingHandler: IVideoCaptureHandler {
    // The barcode processing controller
    val zxingController = ZxingController()

    /// The delegate to call parsing fails/succeeds
    var delegate: IVideoCaptureHandlerDelegate? = null


    /// Configure the crop frame and the barcode formats to look for
    fun configureZxing(cropFrame: Rect?, barcodeFormats: List<BarcodeFormat>) {
        // The format list is cleared first, so each call replaces the formats instead of adding to
        // the earlier ones.
        this.zxingController.setCropFrame(cropFrame)
        this.zxingController.clearBarcodeFormats();
        for (format in barcodeFormats) {
            this.zxingController.addBarcodeFormat(format)
        }
    }

    ///////////////[IVideoCaptureHandler]/////////////////////////////////////////////////////////////////////

    override fun reset() {
    }

    /**
     * Nothing is held between frames, so there is nothing to release or reset.
     */
    override fun end() {
    }

    /// Handles the parsing, wraping the results in the continuation block
    override fun onFrameReady(videoBuffer: ByteArray, width: Int, height: Int, frameCount: Int) {
        // Frames that can't be processed throw an IllegalArgumentException that is ignored
        try {
            // Process the image
            var results = this.zxingController.decodeImage(videoBuffer, width, height, {} )
                ?: return

            // If a barcode was found then attach the frame image to the result
            results.barcodeImage = ImageUtil.convertYUVPixelsToBitmap(videoBuffer, width, height)

            // Send the results back to the delegate on the UI thread
            UIThreadExecutor.execute {
                // The delegate is read when the block runs on the UI thread, not when the frame
                // was decoded.
                delegate?.onDataCaptured(results, DataCaptureSource.BarcodeReader, false)
            }
        } catch(exception: IllegalArgumentException){
            // Ignore frames that can't be decoded
        }
    }
}
