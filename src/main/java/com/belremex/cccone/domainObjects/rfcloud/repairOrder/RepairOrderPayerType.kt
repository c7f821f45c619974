/*
 * Payer categories for a repair order, each tied to a fixed integer rawValue through
 * RawRepresentable, with display labels from toString and lookup back from an integer.
 */
package com.belremex.cccone.domainObjects.rfcloud.repairOrder

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class RepairOrderPayerType(override val rawValue: Int): RawRepresentable<Int> {
    NOTSET(0),
    FLEET(1),
    INSURANCE_COMPANY(2),
    INTERNAL(3),
    OTHER(4),
    SELF_PAY(5),
    WARRANTY(6);

    override fun toString(): String {


        return when(this){
            FLEET -> {"Fleet"}
            INSURANCE_COMPANY -> {"Insurance Company"}
            INTERNAL -> {"Internal"}
            OTHER -> {"Other"}
            SELF_PAY -> {"Self Pay"}
            WARRANTY -> {"Warranty"}
            // NOTSET displays as an empty label.
            NOTSET -> {""}
        }
    }

    companion object {
        fun fromRawValue(value: Int?): RepairOrderPayerType? {
            // A null or unmatched value gives null; for example, 3 gives INTERNAL and 9 gives
            // null.
            return entries.firstOrNull { it.rawValue == value }
        }
    }
}
