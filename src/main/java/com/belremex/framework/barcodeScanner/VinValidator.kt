/*
 * Validates a VIN in a fixed order: length, then characters, then check digit, then model-year
 * code. validate sends the first failing check to onError as a VinScanValidationError that holds
 * the VIN and the original barcode text, then returns. Only a VIN that passes every check reaches
 * onSuccess. The length test rejects only short VINs, so a longer string still gets the character
 * check, but the check-digit and year checks pass it untested, because both act only at exactly 17
 * characters.
 */
package com.belremex.framework.barcodeScanner

import com.belremex.framework.barcodeScanner.errors.VinScanValidationError
import com.belremex.framework.barcodeScanner.errors.VinValidationErrorType
import java.util.regex.Pattern

public class VinValidator {
    public companion object {
        public const val VinLength = 17
        public const val VinVehicleYearZeroBasedIndex = 9
        public const val ValidVinCharacters = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        /**
         * I, O, Q, U, Z and 0 are absent, so a VIN with any of these at index 9 fails the year
         * check.
         */
        public const val ValidVinYearCodes = "ABCDEFGHJKLMNPRSTVWXY123456789"

        /**
         * The pattern allows uppercase letters and digits only, and nothing here uppercases the
         * input, so a lowercase VIN fails the character check.
         */
        private val validCharactersPatterns = Pattern.compile("[A-Z0-9]+")

        public fun validate(vin: String, barcodeText : String,
                            onSuccess: (String) -> Unit, onError : (err : Throwable) -> Unit)  {

            if (vin.length < VinLength) {
                onError(
                    VinScanValidationError(
                        VinValidationErrorType.LessThan17Characters,
                        vin,
                        barcodeText
                    )
                )
                return
            }

            if (!checkValidCharacters(vin)) {
                onError(
                    VinScanValidationError(
                        VinValidationErrorType.InvalidCharacters,
                        vin,
                        barcodeText
                    )
                )
                return
            }

            if (!checkDigitValid(vin)) {
                onError(
                    VinScanValidationError(
                        VinValidationErrorType.CheckDigitFailed,
                        vin,
                        barcodeText
                    )
                )
                return
            }

            if (!checkValidVehicleYear(vin)) {
                onError(
                    VinScanValidationError(
                        VinValidationErrorType.InvalidVehicleYear,
                        vin,
                        barcodeText
                    )
                )
                return
            }

            onSuccess(vin)
        }

        private fun checkDigitValid(vin: String): Boolean {
            // the check digit is only verified for full-length VINs
            var isValid = true
            if (vin.length == VinLength) {
                isValid = CheckDigitUtil.verifyVIN(vin)
            }
            return isValid
        }

        public fun getValidCharactersPatterns(): Pattern {
            return validCharactersPatterns
        }


        private fun checkValidCharacters(vin: String): Boolean {
            val matcher = getValidCharactersPatterns().matcher(vin)
            return matcher.matches()
        }

        private fun checkValidVehicleYear(vin: String): Boolean {
            var validYear = true
            if (vin.length == VinLength) {
                // Index 9 is the tenth character; for 1HGCM82633A004352 that is 3, which is in the
                // list.
                validYear = ValidVinYearCodes.contains(
                        vin[VinVehicleYearZeroBasedIndex]
                    )
            }
            return validYear
        }
    }
}
