/*
 * Marks whether a vehicle owner contact is the insured or the claimant, using integer codes 1 and
 * 2 serialized through ContactVehicleOwnerTypeSerializer.
 */
package com.belremex.cccone.domainObjects.rfcloud.contact

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Contact vehicle owner type
 */
@Serializable(with = ContactVehicleOwnerTypeSerializer::class)
enum class ContactVehicleOwnerType(override val rawValue: Int) : RawRepresentable<Int> {
    Insured(1),
    Claimant(2);

    fun isInsured(): Boolean {
        return this == Insured
    }

    fun isClaimant(): Boolean {
        return this == Claimant
    }

    override fun toString(): String {
        return when (this) {
            Insured -> "Insured"
            Claimant -> "Claimant"
        }
    }

    companion object {

        /**
         * Any code other than 1 or 2 returns null, so callers must handle a missing owner type.
         */
        fun fromRawValue(value: Int): ContactVehicleOwnerType? {
            return ContactVehicleOwnerType.entries.firstOrNull { it.rawValue == value }
        }
    }
}
