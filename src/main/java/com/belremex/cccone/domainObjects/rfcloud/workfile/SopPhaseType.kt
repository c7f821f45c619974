/*
 * Names the four SOP phases with raw values 1 to 4, and fromRawValue returns null for any other
 * integer, such as 5.
 */
package com.belremex.cccone.domainObjects.rfcloud.workfile

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class SopPhaseType(override val rawValue: Int) : RawRepresentable<Int> {
    PreRepair(1),
    PostRepair(2),
    RepairPlanPhase(3),
    Custom(4);

    companion object {
        fun fromRawValue(rawValue: Int): SopPhaseType? {
            return entries.find { it.rawValue == rawValue }
        }
    }
}
