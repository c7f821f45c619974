/*
 * Names the ways a parsed VIN can fail validation. Each entry overrides toString with its message,
 * and VinScanValidationError puts that message at the start of its exception message.
 */
package com.belremex.framework.barcodeScanner.errors

/// An enumeration of error types
enum class VinValidationErrorType {

    LessThan17Characters {
        override fun toString(): String { return "VIN contains less than 17 characters" }
    },

    InvalidCharacters{
        override fun toString(): String { return "VIN contains invalid characters" }
    },

    CheckDigitFailed{
        override fun toString(): String { return "CheckDigit verification failed" }
    },

    InvalidVehicleYear{
        override fun toString(): String { return "VIN vehicle year is invalid" }
    }
}
