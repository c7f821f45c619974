/*
 * Runs VinValidator.validate through a helper that folds its two callbacks into one value, the
 * accepted VIN or the broken rule's type, so each case is one assertion.
 */
package com.belremex.framework.barcodeScanner

import com.belremex.framework.barcodeScanner.errors.VinScanValidationError
import com.belremex.framework.barcodeScanner.errors.VinValidationErrorType
import org.junit.Assert.assertEquals
import org.junit.Test

/** A scanned VIN is accepted only when long enough, of VIN characters, with a matching check digit (position 9) and a valid model-year code (position 10). */
class VinValidatorTest {
    /** The VIN when accepted, else the type of the first rule it broke. */
    private fun check(vin: String): Any? {
        var outcome: Any? = null
        VinValidator.validate(vin, vin, onSuccess = { outcome = it }, onError = { outcome = (it as VinScanValidationError).errorType })
        return outcome
    }

    @Test
    fun aVinPassesOnlyWhenItsCharactersCheckDigitAndYearCodeAreValid() {
        assertEquals("1HGCM82633A004352", check("1HGCM82633A004352"))
        assertEquals("1M8GDM9AXKP042788", check("1M8GDM9AXKP042788"))   // remainder 10 is written "X"
        assertEquals(VinValidationErrorType.LessThan17Characters, check("1HGCM82633A00435"))
        assertEquals(VinValidationErrorType.InvalidCharacters, check("1hgcm82633a004352"))
        // Position 10 going from 3 to 4 adds 9 to the weighted sum (311 to 320), so the remainder
        // becomes 1 while position 9 still reads 3.
        assertEquals(VinValidationErrorType.CheckDigitFailed, check("1HGCM82634A004352"))
        assertEquals(VinValidationErrorType.CheckDigitFailed, check("1HGCM82633A0O4352"))   // O is no VIN letter
        // U here and 0 in the next case are no model-year codes; position 9 holds the new
        // remainder (1, then 9), so only the year rule fails.
        assertEquals(VinValidationErrorType.InvalidVehicleYear, check("1HGCM8261UA004352"))
        assertEquals(VinValidationErrorType.InvalidVehicleYear, check("1HGCM82690A004352"))
    }
}
