/*
 * Classifies the kind of claimed object, from vehicles and equipment to structures and watercraft.
 * Raw values run 1 through 12 in declaration order, with none at 0.
 */
package com.belremex.cccone.domainObjects.eaas.workfile

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ClaimType (override val rawValue: Int): RawRepresentable<Int> {
    /**
     * SerialName strings are PascalCase and drop the underscores. For example, HEAVY_EQUIPMENT is
     * written as HeavyEquipment and SPORT_OFF_ROAD as SportOffRoad.
     */
    @SerialName("Vehicle")
    VEHICLE(1),
    @SerialName("Bus")
    BUS(2),
    @SerialName("Emergency")
    EMERGENCY(3),
    @SerialName("HeavyEquipment")
    HEAVY_EQUIPMENT(4),
    @SerialName("HeavyTruck")
    HEAVY_TRUCK(5),
    @SerialName("Motorcycle")
    MOTORCYCLE(6),
    @SerialName("Other")
    OTHER(7),
    @SerialName("RecreationalVehicles")
    RECREATIONAL_VEHICLES(8),
    @SerialName("SportOffRoad")
    SPORT_OFF_ROAD(9),
    @SerialName("Structural")
    STRUCTURAL(10),
    @SerialName("Trailer")
    TRAILER(11),
    @SerialName("Watercraft")
    WATERCRAFT(12)
}
