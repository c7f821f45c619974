/*
 * Maps each ZXing barcode format to the label used for analytics.
 */
package com.belremex.framework.barcodeScanner

import com.google.zxing.BarcodeFormat

fun BarcodeFormat.toAnalyticsLabel() = when (this) {
    BarcodeFormat.CODE_39 -> "Code 39"
    BarcodeFormat.CODE_93 -> "Code 93"
    BarcodeFormat.CODE_128 -> "Code 128"
    BarcodeFormat.DATA_MATRIX -> "Data Matrix"
    BarcodeFormat.QR_CODE -> "QR Code"
    BarcodeFormat.AZTEC -> "AZTEC"
    BarcodeFormat.CODABAR -> "CODABAR"
    BarcodeFormat.EAN_8 -> "EAN_8"
    BarcodeFormat.EAN_13 -> "EAN_13"
    BarcodeFormat.ITF -> "ITF"
    BarcodeFormat.MAXICODE -> "MAXICODE"
    BarcodeFormat.PDF_417 -> "PDF 417"
    BarcodeFormat.RSS_14 -> "RSS 14"
    BarcodeFormat.RSS_EXPANDED -> "RSS EXPANDED"
    BarcodeFormat.UPC_A -> "UPC A"
    BarcodeFormat.UPC_E -> "UPC E"
    // The extension format gets an empty label. The when must cover every enum entry to compile as
    // an expression, so a new BarcodeFormat entry needs a case here.
    BarcodeFormat.UPC_EAN_EXTENSION -> ""
}
