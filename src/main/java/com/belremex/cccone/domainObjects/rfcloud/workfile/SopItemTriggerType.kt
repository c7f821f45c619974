/*
 * Defines the kinds of triggers for SOP items, each tied to a fixed integer raw value from 1 to 18
 * through RawRepresentable, with a companion lookup that maps an integer back to its constant.
 */
package com.belremex.cccone.domainObjects.rfcloud.workfile

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class SopItemTriggerType(override val rawValue: Int) : RawRepresentable<Int> {
    Always(1),
    RefinishTimeExists(2),
    StructuralRepairExists(3),
    AirbagReplaced(4),
    ConvertedToRepairOrder(5),
    FrameLaborExists(6),
    SectionOperationExists(7),
    SuspensionPartsExists(8),
    VehicleOwnerIsInsured(9),
    SupplementExists(10),
    WorkfileClosed(11),
    TotalLoss(12),
    StructuralOrFrameLaborExists(13),
    NotDrivable(14),
    LaborExists(15),
    ReplacementPartExists(16),
    SubletPartExists(17),
    VehicleMarkedOut(18);

    companion object {
        /**
         * Scans the entries in declaration order for a matching raw value, and returns null for
         * any integer outside 1 to 18, such as 0 or 19.
         */
        fun fromRawValue(rawValue: Int): SopItemTriggerType? {
            return entries.find { it.rawValue == rawValue }
        }
    }
}
