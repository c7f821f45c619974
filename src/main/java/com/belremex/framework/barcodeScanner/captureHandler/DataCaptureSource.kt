/*
 * Tags captured data by source; toString gives each a readable label for BarcodeReader and OCR.
 */
package com.belremex.framework.barcodeScanner.captureHandler

enum class DataCaptureSource {
    BarcodeReader,
    OCR;

    override fun toString(): String {
        return when (this) {
            BarcodeReader -> "Barcode Reader"
            OCR -> "OCR"
        }
    }
}
