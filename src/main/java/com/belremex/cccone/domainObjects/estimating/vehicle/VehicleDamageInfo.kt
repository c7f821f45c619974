/*
 * Groups a vehicle's damage details; drivability and condition are required, while the impact
 * points and notes may be null.
 */
package com.belremex.cccone.domainobjects.estimating.vehicle

class VehicleDamageInfo(
    val drivability: String,
    val primaryPointOfImpact: String?,
    val secondaryPointOfImpact: String?,
    val condition: String,
    val impactNotes: String? = null,
    val priorDamageNotes: String? = null
)
