/*
 * Wraps a VIN decode failure as a business-logic exception that carries the VIN, the barcode data
 * and an error type derived from the message. Both constructors fill the same fields, and the
 * second also passes a cause to the superclass.
 */
package com.belremex.framework.barcodeScanner.errors

import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException

/// Error type for RecognitionResults errors.
class VinDecodeError : CCCBusinessLogicException {
    val errorMessage: String?

    val vin: String

    var barcodeData: String?

    val errorType: VinDecodeErrorType

    constructor(errorMessage: String?, vin: String, barcodeData: String?) : super(errorMessage) {
        this.errorMessage = errorMessage
        this.vin = vin
        this.barcodeData = barcodeData
        this.errorType = VinDecodeErrorType.createFromErrorMessage(errorMessage ?: "")
    }

    constructor(errorMessage: String?, vin: String, barcodeData: String?, innerException: Throwable) :
            super(errorMessage, innerException) {
        this.errorMessage = errorMessage
        this.vin = vin
        this.barcodeData = barcodeData
        this.errorType = VinDecodeErrorType.createFromErrorMessage(errorMessage ?: "")
    }

    override fun toString(): String {
        // Prints the type's fixed text rather than the raw message, so a message that matches no
        // entry shows as "Unknown Decode Error".
        return this.errorType.errorMessage + "\nvin:" + this.vin + "\nbarcodeData:" + this.barcodeData
    }
}
