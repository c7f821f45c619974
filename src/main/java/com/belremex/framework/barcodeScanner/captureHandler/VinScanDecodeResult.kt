package com.belremex.framework.barcodeScanner.captureHandler

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.DecodeResult
import java.util.Locale

class VinScanDecodeResult(
        text: String,
        barcodeImage: Bitmap?,
        barcodeFormat: BarcodeFormat?,
        val captureSource: DataCaptureSource,
        val didCorrectOCR: Boolean = false
) : DecodeResult(text, barcodeFormat, barcodeImage) {
    @JvmField
    val vin: String = toCleanVin(if (barcodeFormat == BarcodeFormat.QR_CODE) extractVin(text) else text)

    /**
     * "A1,B2" gives "A1"; text with no comma is returned whole.
     */
    private fun extractVin(text: String): String {
        val processedResult = text.split(",")
        return if (processedResult.isNotEmpty()) processedResult[0] else text
    }

    private fun cleanVin(vinString: String): String {
        var vin = vinString.trim()
                // another check to fix the OCR problem
                if (vin.length > 1 && vin.uppercase(Locale.ROOT).startsWith("I")) {
                    vin = vin.substring(1)
                }

        return vin
    }

    private fun toCleanVin(vinString: String): String {
        return cleanVin(vinString)
    }


    companion object Factory {
        /**
         * Returns null when result is not the type the source expects, which is DecodeResult for
         * BarcodeReader and OCRResult for OCR; barcode results always get didCorrectOCR false.
         */
        fun createInstance(result: Any, captureSource: DataCaptureSource, didCorrectOCR: Boolean): VinScanDecodeResult? {
            when(captureSource) {
                DataCaptureSource.BarcodeReader -> {
                    if(result is DecodeResult) {
                        return VinScanDecodeResult(
                                text = result.text,
                                barcodeImage = result.barcodeImage,
                                barcodeFormat = result.barcodeFormat,
                                captureSource = captureSource
                        )
                    }
                }
                DataCaptureSource.OCR -> {
                    if(result is OCRResult) {
                        return VinScanDecodeResult(
                                text = result.text,
                                barcodeImage = result.image,
                                barcodeFormat = null,
                                captureSource = captureSource,
                                didCorrectOCR = didCorrectOCR
                        )
                    }
                }
            }

            return null
        }
    }
}
