/*
 * Defines the scan types, each with an integer raw value for ScanTypeSerializer. A power-of-two
 * search flag lets types be combined into one mask. A parser accepts the short words used as
 * display labels.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable(with = ScanTypeSerializer::class)
enum class ScanType (override val rawValue: Int) : RawRepresentable<Int>{

    UnsupportedType(-1),
    Diagnostic(0),
    Calibration(1),
    ClearCodes(2),
    Programming(3),
    Adas(4);

    /**
     * Flags are 1, 2, 4, 8 and 16 and do not match rawValue: Adas has raw 4 but flag 16.
     * Diagnostic with Adas gives 17. UnsupportedType contributes 0.
     */
    fun getSearchFlag(): Int {
        return when(this) {
            UnsupportedType -> 0
            Diagnostic -> 1
            Calibration -> 2
            ClearCodes -> 4
            Programming -> 8
            Adas -> 16
        }
    }

    companion object {
        /**
         * Diagnostic and ClearCodes match "scan" and "clear", not their constant names. As a
         * result, "Diagnostic", "ClearCodes" and "UnsupportedType" are logged and return null.
         * Matching ignores case.
         */
        fun tryParse(stringValue: String?): ScanType? {
            return when (stringValue?.lowercase(Locale.ROOT)) {
                ScanType.Calibration.name.lowercase() -> Calibration
                ScanType.Programming.name.lowercase() -> Programming
                ScanType.Adas.name.lowercase() -> Adas
                null -> null
                "scan"-> Diagnostic
                "clear" -> ClearCodes
                else -> {
                    tracerX.traceError("An error occurred while parsing scan type.", CCCException("Failed to convert $stringValue to ScanType enum."))
                    null
                }
            }
        }
    }
}
