/*
 * Part ordering states with codes 1 to 3; the plain annotation makes serialization use constant
 * names.
 */
package com.belremex.cccone.domainObjects.rfcloud.repairOrder

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class PartStatusEnum(override val rawValue: Int):RawRepresentable<Int> {
    NotOrdered(1),
    Ordered(2),
    Received(3);

    companion object {
        /**
         * A code with no matching entry, like 0, gives null.
         */
        fun fromRawValue(value: Int): PartStatusEnum? {
            return entries.firstOrNull { it.rawValue == value }
        }
    }
}
