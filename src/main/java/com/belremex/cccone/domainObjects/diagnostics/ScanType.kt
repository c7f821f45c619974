package com.belremex.cccone.domainobjects.diagnostics

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.UnsupportedEnumCaseException
import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Possible types of scans that can be performed
 */
enum class ScanType(private val enumVal: Int) : Identifiable<Int> {
    Diagnostic(0),
    Calibration(1),
    ClearCodes(2);

    override val id: Int
        get() = enumVal

    /**
     * Retrieves the search condition flag for this scan type.
     */
    val searchFlag: Int
        get() {
            // Flags are powers of two so scan types combine as a bit mask, e.g. Diagnostic or
            // ClearCodes gives 5; they are not the same as id.
            return when (this) {
                Diagnostic -> 1
                Calibration -> 2
                ClearCodes -> 4
            }
        }

    companion object {
        /**
         * Tries parse  a [ScanType] from the stringValue.
         * @param stringValue the string value that will be converted to [ScanType]
         */
        fun tryParse(stringValue: String?): ScanType? {
            if (stringValue == null) {
                return null
            }
            // The accepted strings differ from the enum names: "scan" maps to Diagnostic and
            // "clear" to ClearCodes. Unknown values are traced and yield null.
            return when (stringValue.lowercase()) {
                "scan" -> Diagnostic
                "calibration" -> Calibration
                "clear" -> ClearCodes
                else -> {
                    val e = UnsupportedEnumCaseException(stringValue, "Failed to convert $stringValue to ScanType enum.")
                    Tracer.traceError(e, "An error occurred while parsing scan type")
                    null
                }
            }
        }
    }
}
