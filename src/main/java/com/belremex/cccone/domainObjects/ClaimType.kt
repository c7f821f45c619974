package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Enum class representing the different types of claims.
 *
 * Each claim type is associated with a unique integer ID.
 *
 * @property id [Int] Integer identifier for the claim type.
 */
enum class ClaimType(override val id: Int) : Identifiable<Int> {

    /**
     * Claim type for vehicles.
     */
    ClaimTypeVehicle(1),

    /**
     * Claim type for buses.
     */
    ClaimTypeBus(2),

    /**
     * Claim type for emergency vehicles.
     */
    ClaimTypeEmergency(3),

    /**
     * Claim type for heavy equipment.
     */
    ClaimTypeHeavyEquipment(4),

    /**
     * Claim type for heavy trucks.
     */
    ClaimTypeHeavyTruck(5),

    /**
     * Claim type for motorcycles.
     */
    ClaimTypeMotorcycle(6),

    /**
     * Claim type for other vehicles.
     */
    ClaimTypeOther(7),

    /**
     * Claim type for recreational vehicles (RVs).
     */
    ClaimTypeRecreationalVehicles(8),

    /**
     * Claim type for sport off-road vehicles.
     */
    ClaimTypeSportOffRoad(9),

    /**
     * Claim type for structural damages.
     */
    ClaimTypeStructural(10),

    /**
     * Claim type for trailers.
     */
    ClaimTypeTrailer(11),

    /**
     * Claim type for watercraft.
     */
    ClaimTypeWatercraft(12)
}
