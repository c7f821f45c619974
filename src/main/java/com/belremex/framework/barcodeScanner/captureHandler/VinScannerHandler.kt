package com.belremex.framework.barcodeScanner.captureHandler

import android.graphics.Bitmap

import com.belremex.framework.barcodeScanner.VinValidator
import com.belremex.framework.core.android.device.IDeviceOrientationService
import com.belremex.framework.core.android.videoCapture.camera.IVideoCaptureHandler
import com.belremex.framework.core.common.tools.DateTimeUtil

import java.util.Date

/**
 * This is the camera frame handler that handles scanning for a VIN number.
 */
class VinScannerHandler(private val orientationService: IDeviceOrientationService) :
    IVideoCaptureHandler, IVideoCaptureHandlerDelegate {

    //// Time the processing was started
    private var processingStartTime: Date? = null
    //// The amounts of frames that have been processed
    private var frameCount: Int = 0
    //// A Boolean value indicating whether the VIN number has been captured
    private var isVinCaptured = false

    // Delegate the events to the view controller
    var delegate: IVinScannerCaptureHandlerDelegate? = null

    //// A data detector used to analyze a frame with OCR
    val ocrHandler = OCRHandler(orientationService)

    //// A barcode detector used to analyze a frame using the `zxing` library in an android environment
    val zxingHandler = ZxingHandler()

    /// The amount of time, in seconds, elapsed since processing was started.
    /// The assigned value is stored but the getter always computes the elapsed time.
    var captureTimeSeconds : Double = 0.0
        get() {
            // Before reset() has been called there is no start time, so the elapsed time reads as
            // zero.
            return when (processingStartTime){
                null -> 0.0
                else -> {
                    val millisBetween = DateTimeUtil.millisBetween(Date(), processingStartTime!!)
                    // Integer division by 1000 drops the fraction before the conversion, so 2750
                    // ms reads as 2.0 seconds, not 2.75.
                    return (millisBetween / 1000).toDouble()
                }
            }
        }

    /////////[Initialization]///////////////////////////////////////////////////////////////////
    init {
        // Both detectors report back through this handler, so the captured flag and the delegate
        // sit in one place.
        zxingHandler.delegate = this
        ocrHandler.delegate = this
        ocrHandler.isRotationEnabled = true
    }

    /////////[IVideoCaptureHandler Methods]////////////////////////////////////////////////////

    override fun end() {
        this.zxingHandler.end()
        this.ocrHandler.end()
    }

    /**
     * Restarts the clock and clears the captured flag, so scanning resumes and the capture time
     * counts from this call.
     */
    override fun reset(){
        this.processingStartTime = Date()
        this.frameCount = 0
        this.isVinCaptured = false
        this.ocrHandler.reset()
        this.zxingHandler.reset()
    }

    override fun onFrameReady(videoBuffer: ByteArray, width: Int, height: Int, frameCount: Int) {

        // Do nothing if a VIN has already been captured
        if (this.isVinCaptured)
            // Once a VIN has passed validation, later frames are dropped and neither detector sees
            // them.
            return

        // Setup metrics
        this.frameCount = frameCount

        // Have the barcode handler process the frame
        this.zxingHandler.onFrameReady(videoBuffer, width, height, frameCount)

        // Only process every 5th frame for OCR
        if (frameCount.mod(5) == 0)
            // OCR runs on frames whose count is a multiple of 5, such as 0, 5 and 10, while the
            // barcode reader gets every frame.
            this.ocrHandler.onFrameReady(videoBuffer, width, height, frameCount)
    }

    override fun <TData> onDataCaptured(result: TData, captureSource: DataCaptureSource, didCorrectOCR: Boolean) {
        // VIN has already been found
        if (this.isVinCaptured)
            // Either detector may report after the other has already produced a valid VIN, and
            // those late results are ignored.
            return

        // Generate a vin scan decode result
        var scanResult = VinScanDecodeResult.createInstance(result as Any, captureSource, didCorrectOCR)
            ?: return

        val vinValue = scanResult.vin
        val methodName = captureSource.toString()
        print("**** Found a VIN: $vinValue using $methodName ****")

        // Add more result information
        scanResult.setTotalFramesProcessed(this.frameCount)
        // Orientation and capture time are read at the moment of capture, not when the frame
        // arrived.
        scanResult.interfaceOrientation = orientationService.getCurrentDeviceOrientation()
        scanResult.setCaptureTimeSec(this.captureTimeSeconds)

        // Validate the VIN and evaluate the success/failure of the capture
        val barcodeText = scanResult.text
        // Only a successful validation sets the captured flag. A failure is stored on the result
        // and passed on, and scanning goes on.
        VinValidator.validate(vinValue, barcodeText,
            onSuccess = {
                this.isVinCaptured = true
                this.delegate?.onVinCaptured(scanResult, captureSource)
            }, onError = { vinScanError ->
                scanResult.lastError = vinScanError
                this.delegate?.onVinCaptureFailed(vinScanError, captureSource)
            })
    }

    override fun onDataCaptureFailed(error: Throwable, captureSource: DataCaptureSource) {
        // Failures that arrive after a VIN has been captured are not sent to the delegate.
        if (this.isVinCaptured)
            return

        // Notify the delegate
        this.delegate?.onVinCaptureFailed(error, captureSource)
    }


    /// Handler function to process each raw video frame initially.
    override fun onProcessingFrame(image: Bitmap, frameCount: UInt) {
        // Forward the message to the delegate
        this.delegate?.onProcessingFrame(image, frameCount)
    }
}
