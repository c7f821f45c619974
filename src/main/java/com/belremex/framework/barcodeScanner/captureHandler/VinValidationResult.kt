package com.belremex.framework.barcodeScanner.captureHandler

/**
 * An object that holds the result of the validation of a vin.
 */
internal data class VinValidationResult(val vin: String, val didCorrectOCR: Boolean)
