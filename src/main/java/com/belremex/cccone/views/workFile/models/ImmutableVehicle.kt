/*
 * Keeps a vehicle's details as read-only properties of a data class, so callers change a value by
 * calling copy() with that one field, which yields a new instance.
 */
package com.belremex.cccone.views.workFile.models

import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.domainobjects.VehicleCondition
import org.threeten.bp.OffsetDateTime

/**
 * Every property except isVehicleValid is nullable, so any detail can be left as null, but
 * isVehicleValid must always be supplied.
 */
data class ImmutableVehicle(
    val productionDate: OffsetDateTime?,
    val licensePlate: ImmutableLicensePlate?,
    val mileage: Long?,
    val year: Int?,
    val primaryPointOfImpact: PointOfImpact?,
    val secondaryPointOfImpact: PointOfImpact?,
    val isDrivable: Boolean?,
    val exteriorColor: String?,
    val interiorColor: String?,
    val paintCode: String?,
    val trimCode: String?,
    val fuelLevel: Int?,
    val condition: VehicleCondition?,
    val makeName: String?,
    val makeCode: String?,
    val modelName: String?,
    val bodyStyleName: String?,
    val vinNumber: String?,
    val isVehicleValid: Boolean,
    val cccRefID: String?,
    val typeCode: String?
)
