package com.belremex.cccone.domainobjects.diagnostics

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.UnsupportedEnumCaseException
import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Possible phases that a module scan can happen.
 */
enum class ScanPhase(private val enumVal: Int) : Identifiable<Int> {
    PreRepair(0),
    InProcess(1),
    PostRepair(2);

    override val id: Int
        get() = enumVal

    /**
     * Retrieves the search condition flag for this phase.
     */
    val searchFlag: Int
        get() {
            // Flags are distinct powers of two so several phases can be OR-ed into one search
            // condition, e.g. PreRepair or PostRepair gives 5. These differ from id.
            return when (this) {
                PreRepair -> 1
                InProcess -> 2
                PostRepair -> 4
            }
        }

    companion object {
        /**
         * Tries parse  a [ScanPhase] from the stringValue.
         * @param stringValue the string value that will be converted to [ScanPhase]
         */
        fun tryParse(stringValue: String?): ScanPhase? {
            if (stringValue == null) {
                return null
            }
            // Matching ignores case; an unrecognized value is traced as an error and returns null
            // instead of throwing, while null input returns null without tracing.
            return when (stringValue.lowercase()) {
                "prerepair" -> PreRepair
                "inprocess" -> InProcess
                "postrepair" -> PostRepair
                else -> {
                    val e = UnsupportedEnumCaseException(stringValue, "Failed to convert $stringValue to ScanPhase enum.")
                    Tracer.traceError(e, "An error occurred while parsing scan phase")
                    null
                }
            }
        }
    }
}
