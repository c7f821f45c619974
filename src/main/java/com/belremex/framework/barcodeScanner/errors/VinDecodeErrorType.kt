/*
 * Lists the kinds of decode error, each tied to one fixed message text, and maps an incoming
 * message string back to its kind. VinDecodeError calls createFromErrorMessage when it is
 * constructed to set its errorType, and its toString prints that kind's text.
 */
package com.belremex.framework.barcodeScanner.errors

/*
 * Alternative Idea:
 * Don't create the error on iOS/Android
 * Instead in the error class create have the capture error class
 * have the ability to parse errors from various sources insteadc
 */

/// An enumeration of error types
enum class VinDecodeErrorType(val errorMessage: String)
{
    /////////[Lithium Specific Error Messages]///////////////////////////////////////////
    Unknown("Unknown Decode Error"),
    /**
     * These texts are matched character for character, including case and the trailing period, so
     * editing one changes which incoming messages map to that entry.
     */
    InvalidEngineCode("Invalid engine code."),
    VinCheckDigitDoesNotMatch("VIN check digit does not match."),
    InvalidCheckDigitAndEngineCode("Invalid check digit and engine code."),
    VinContainsImproperCharacters("VIN contains improper characters."),
    VinZeroLength("VIN has zero length."),
    VinLessThan17Characters("VIN length less than 17 characters."),
    NoMatchesFound("VIN does not match any valid pattern."),
    InvalidMakeCodeForVinPattern("Make code not valid for VIN pattern."),
    InvalidMakeCode("Recognized VIN, inappropriate vehicle make."),
    ModelNotInTable("Series/model key not in table."),
    ModelYearBad("Series/model key in table, model year bad."),
    YearConflicts("VIN model year and input model year conflict."),
    GrayMarket("VIN not in US standard format (Gray Market).");

    companion object {
        /**
         * Compares the message with each entry's text using string equality, and falls back to
         * Unknown when nothing matches. For example, "VIN has zero length." gives VinZeroLength,
         * while "VIN has zero length" without the period gives Unknown.
         */
        fun createFromErrorMessage(errorMessage: String): VinDecodeErrorType {
            return when (errorMessage) {
                // Unknown has no branch of its own, so its own text reaches Unknown through the
                // else branch.
                InvalidEngineCode.errorMessage -> return InvalidEngineCode
                VinCheckDigitDoesNotMatch.errorMessage -> return VinCheckDigitDoesNotMatch
                InvalidCheckDigitAndEngineCode.errorMessage -> return InvalidCheckDigitAndEngineCode
                VinContainsImproperCharacters.errorMessage -> return VinContainsImproperCharacters
                VinZeroLength.errorMessage -> return VinZeroLength
                VinLessThan17Characters.errorMessage -> return VinLessThan17Characters
                NoMatchesFound.errorMessage -> return NoMatchesFound
                InvalidMakeCodeForVinPattern.errorMessage -> return InvalidMakeCodeForVinPattern
                InvalidMakeCode.errorMessage -> return InvalidMakeCode
                ModelNotInTable.errorMessage -> return ModelNotInTable
                ModelYearBad.errorMessage -> return ModelYearBad
                YearConflicts.errorMessage -> return YearConflicts
                GrayMarket.errorMessage -> return GrayMarket
                else -> Unknown
            }
        }
    }
}
