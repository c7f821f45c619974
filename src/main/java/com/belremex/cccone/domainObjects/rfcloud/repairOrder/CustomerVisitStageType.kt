/*
 * Repair-order visit stages keyed by integer codes -1 through 8, serialized through
 * CustomerVisitStageTypeSerializer rather than the default name-based enum encoding.
 */
package com.belremex.cccone.domainObjects.rfcloud.repairOrder

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable(with = CustomerVisitStageTypeSerializer::class)
enum class CustomerVisitStageType(override val rawValue: Int) : RawRepresentable<Int> {
    UnsupportedType(-1), // When can't map a value
    Unknown(0),
    Lead(1),
    Opportunity(2),
    RepairOrder(3),
    Pathways4_5_Workfile(4),
    Assignment(5),
    WorkfileCopy(6),
    SupplementAssignment(7),
    ArchivedWorkfile(8);

    companion object {
        /**
         * Returns the first entry whose code matches, so 3 gives RepairOrder, -1 gives
         * UnsupportedType and 9 gives null.
         */
        fun fromRawValue(value: Int): CustomerVisitStageType? {
            return entries.firstOrNull { it.rawValue == value }
        }
    }
}
