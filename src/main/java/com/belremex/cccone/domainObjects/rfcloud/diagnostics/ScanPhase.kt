/*
 * Defines the scan phases, each with an integer raw value that ScanPhaseSerializer uses. tryParse
 * maps text to a phase and logs anything it cannot match. searchFlag maps each phase to a distinct
 * power of two, so several phases can share one mask without overlapping bits.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable(with = ScanPhaseSerializer::class)
enum class ScanPhase(override val rawValue: Int) : RawRepresentable<Int> {

    UnsupportedType(-1),
    PreRepair(0),
    InProcess(1),
    PostRepair(2),
    Unknown(3);

    companion object {
        /**
         * Lowercases the input with Locale.ROOT and compares it with the lowercased constant
         * names, so "POSTREPAIR" gives PostRepair. UnsupportedType has no branch, so that text is
         * logged as an error and yields null. A null input returns null without logging.
         */
        fun tryParse(stringValue: String?): ScanPhase? {
            return when (stringValue?.lowercase(Locale.ROOT)) {
                ScanPhase.PreRepair.name.lowercase() -> PreRepair
                ScanPhase.InProcess.name.lowercase() -> InProcess
                ScanPhase.PostRepair.name.lowercase() -> PostRepair
                ScanPhase.Unknown.name.lowercase() -> Unknown
                null -> null
                else -> {
                    tracerX.traceError("An error occurred while parsing scan phase.", CCCException("Failed to convert $stringValue to ScanPhase enum."))
                    null
                }
            }
        }
    }

    /**
     * The flag is separate from rawValue: PostRepair has raw 2 but flag 4. PreRepair with
     * PostRepair gives 1 or 4 = 5. UnsupportedType adds no bits.
     */
    val searchFlag: Int
        get() {
            return when(this) {
                UnsupportedType -> 0
                Unknown -> 8
                PostRepair -> 4
                InProcess -> 2
                PreRepair -> 1
            }
        }
}
