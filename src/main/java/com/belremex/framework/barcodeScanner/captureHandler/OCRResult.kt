/*
 * Holds OCR-read text and, optionally, the frame bitmap it was read from.
 */
package com.belremex.framework.barcodeScanner.captureHandler

import android.graphics.Bitmap

class OCRResult(val text: String,
                val image: Bitmap? = null)
