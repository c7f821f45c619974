package com.belremex.framework.barcodeScanner.errors

import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException

/// An error to hold the various ways that the parsed vin/decode result is wrong
class VinScanValidationError(val errorType : VinValidationErrorType, val vin: String, val barcodeText: String)
        : CCCBusinessLogicException(errorType.toString() + "\nvin:" + vin + "\nbarcodeData:" + barcodeText)
{ }
