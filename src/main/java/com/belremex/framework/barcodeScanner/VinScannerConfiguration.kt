package com.belremex.framework.barcodeScanner

import com.google.zxing.BarcodeFormat

public class VinScannerConfiguration {

    public companion object {
        /**
         * Number of seconds after start of scan that we ignore any user camera taps used for frame tracking.
         */
        public const val MaxCaptureTimeSecForFrameTracking: Byte = 8

        /**
         * Maximum VIN capture time interval.
         */
        public const val MaxVinCaptureTimeInterval: Int = 20

        /**
         * Threshold for switching to manual VIN selection.
         */
        public const val ManualVinSelectionThreshHold: Double = 5.0

        /**
         * Manual mode and null both yield an empty list, meaning no barcode decoding.
         */
        public fun getSupportedBarcodeFormats(captureMode : VinCaptureMode?): List<BarcodeFormat>{
            return when(captureMode){
                VinCaptureMode.BarCode->  listOf(BarcodeFormat.CODE_39, BarcodeFormat.CODE_128)
                VinCaptureMode.QRCode->  listOf(BarcodeFormat.DATA_MATRIX, BarcodeFormat.QR_CODE)
                else->  listOf()
            }
        }
    }
}
