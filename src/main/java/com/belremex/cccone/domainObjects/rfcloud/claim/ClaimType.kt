/*
 * Enumerates claim categories, each tied to a fixed integer code from 1 to 12 that
 * RawRepresentable exposes.
 */
package com.belremex.cccone.domainObjects.rfcloud.claim

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class ClaimType(override val rawValue: Int) : RawRepresentable<Int> {
    ClaimTypeVehicle (1),
    ClaimTypeBus (2),
    ClaimTypeEmergency (3),
    ClaimTypeHeavyEquipment (4),
    ClaimTypeHeavyTruck (5),
    ClaimTypeMotorcycle (6),
    ClaimTypeOther (7),
    ClaimTypeRecreationalVehicles (8),
    ClaimTypeSportOffRoad (9),
    ClaimTypeStructural (10),
    ClaimTypeTrailer (11),
    ClaimTypeWatercraft (12);
    companion object {
        /**
         * Searches entries in order and returns null instead of throwing for an unknown code; for
         * example, 13 gives null.
         */
        fun fromRawValue(value: Int): ClaimType? = entries.find { it.rawValue == value }
    }
}
