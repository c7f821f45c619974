/*
 * Feeds raw barcode texts through VinScanDecodeResult.createInstance and reads back vin; the !!
 * fails the test should any of them give null.
 */
package com.belremex.framework.barcodeScanner.captureHandler

import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.DecodeResult
import org.junit.Assert.assertEquals
import org.junit.Test

/** The VIN taken from a barcode's text: spaces and a leading "I" (import prefix / misread) are dropped; a QR code's VIN is its text before the first comma. */
class ScannedVinTextTest {
    private fun vinOf(text: String, format: BarcodeFormat) =
        VinScanDecodeResult.createInstance(DecodeResult(text, format), DataCaptureSource.BarcodeReader, false)!!.vin

    @Test
    fun theVinIsCleanedFromTheBarcodeText() {
        assertEquals("1HGCM82633A004352", vinOf("1HGCM82633A004352", BarcodeFormat.CODE_39))
        assertEquals("1HGCM82633A004352", vinOf(" I1HGCM82633A004352 ", BarcodeFormat.CODE_39))
        assertEquals("1GCUYDED5LZ123456", vinOf("1GCUYDED5LZ123456,SILVERADO,2020,11,2019,X1,ZZ9,ABC DEF,GAZ", BarcodeFormat.QR_CODE))
        // A comma in a CODE_128 text is kept, because the cut at the first comma applies only to
        // QR_CODE.
        assertEquals("1HGCM82633A004352,X", vinOf("1HGCM82633A004352,X", BarcodeFormat.CODE_128))
    }
}
