/*
 * Enumerates CCC One estimating contact roles with fixed integer codes from 1 to 10, serialized
 * through ContactTypeSerializer, and gives each a display label.
 */
package com.belremex.cccone.domainObjects.rfcloud.contact

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * CCC One estimating contact type
 */
@Serializable(with = ContactTypeSerializer::class)
enum class ContactType(override val rawValue: Int) : RawRepresentable<Int> {
    VehicleOwner(1),
    Supplier(2),
    Adjuster(3),
    Attorney(4),
    Insured(5),
    LienHolder(6),
    Police(7),
    Other(8),
    VehicleDriver(9),
    Witness(10),
    ;

    /**
     * Labels mostly equal the constant names, but LienHolder prints as Lienholder with a lowercase
     * h, alongside the shortened Owner and Driver.
     */
    override fun toString(): String {
        return when (this) {
            VehicleOwner -> "Owner" // this one is different
            Supplier -> "Supplier"
            Adjuster -> "Adjuster"
            Attorney -> "Attorney"
            Insured -> "Insured"
            LienHolder -> "Lienholder"
            Police -> "Police"
            Other -> "Other"
            VehicleDriver -> "Driver" // this one is different
            Witness -> "Witness"
        }
    }

    companion object {

        /**
         * A code outside 1 to 10, such as 0 or 11, matches no constant and returns null.
         */
        fun fromRawValue(value: Int): ContactType? {
            return ContactType.entries.firstOrNull { it.rawValue == value }
        }
    }
}
