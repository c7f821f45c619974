/*
 * Carries edits to an estimate's vehicle details, damage and VIN state; since every field has a
 * default, an instance can be built with named arguments for only some fields.
 */
package com.belremex.cccone.domainobjects.estimating.vehicle

/**
 * licenseExpDate is a String here, unlike the Date in EstimatingVehicle; the VIN flags default to
 * no decode error and decoded from VIN.
 */
class UpdateVehicleInformation(
    val exteriorColor: String? = null,
    val exteriorTrim: String? = null,
    val fuelIndicatorValue: Number? = null,
    val interiorColor: String? = null,
    val exteriorPaintCode: String? = null,
    val license: String? = null,
    val licenseExpDate: String? = null,
    val mileageIn: Number? = null,
    val mileageOut: Number? = null,
    val productionDate: String? = null,
    val state: String? = null,
    val damage: VehicleDamageInfo? = null,
    val vin: String? = null,
    val vinMessage: String? = null,
    val vinDecodeError: Boolean = false,
    val isVehicleDecodedFromVin: Boolean = true
)
