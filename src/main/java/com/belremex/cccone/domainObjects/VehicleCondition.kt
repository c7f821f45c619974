/*
 * Rates a vehicle's condition by a fixed integer id, from 1 for excellent down to 4 for poor.
 */
package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Overall condition rating of a vehicle.
 */
enum class VehicleCondition(override val id: Int) : Identifiable<Int> {
    VEHICLE_CONDITION_EXCELLENT(1),
    VEHICLE_CONDITION_GOOD(2),
    VEHICLE_CONDITION_FAIR(3),
    VEHICLE_CONDITION_POOR(4)
}
