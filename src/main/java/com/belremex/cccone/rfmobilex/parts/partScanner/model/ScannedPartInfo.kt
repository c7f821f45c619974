/*
 * Groups OCR text lines and barcode values read for a part, with an optional quantity.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.model

data class ScannedPartInfo(
    val ocrData: List<String> = emptyList(),
    val barcodeData: List<String> = emptyList(),
    val quantity: Int? = null
)
