/*
 * Raised when recognized text yields no valid VIN; message and cause may be null.
 */
package com.belremex.framework.barcodeScanner.captureHandler

class OCRUnrecognizedTextError(message: String?,
                               cause: Throwable?) : Exception(message, cause)
