/*
 * Holds a read-only snapshot of an estimate's vehicle as constructor properties with no behavior:
 * identity, licensing, mileage, colors and codes, condition, VIN decode status and impact points.
 */
package com.belremex.cccone.domainobjects.estimating.vehicle

import java.util.Date

/**
 * Every property is nullable except vinDecodeError and isVehicleDecodedFromVin, so readers must
 * handle missing values; as a plain class, not a data class, two instances are equal only by
 * reference.
 */
class EstimatingVehicle(
    val typeCode: String?,
    val year: Number?,
    val makeName: String?,
    val modelName: String?,
    val licensePlate: String?,
    val licenseState: String?,
    val licenseExpirationDate: Date?,
    val mileageIn: Number?,
    val mileageOut: Number?,
    val productionDate: String?,
    val exteriorColor: String?,
    val paintCode: String?,
    val trimCode: String?,
    val interiorColor: String?,
    val drivability: String?,
    val vehicleCondition: String?,
    val fuelIndicator: Number?,
    val priorDamageNotes: String?,
    val warningLightsBefore: String?,
    val warningLightsAfter: String?,
    val vin: String?,
    val vinMessage: String?,
    val vinDecodeError: Boolean,
    val vinDecodeMessageId: Number?,
    val isVehicleDecodedFromVin: Boolean,
    val visReferenceId: String?,
    val primaryPointOfImpact: String?,
    val secondaryPointOfImpact: String?,
    val impactNote: String?,
    val chapterOrigin: String?,
    val bodyStyleName: String?,
    val engineName: String?
)
