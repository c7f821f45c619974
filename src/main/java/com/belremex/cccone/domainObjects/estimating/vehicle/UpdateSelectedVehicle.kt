/*
 * Describes a vehicle chosen for an estimate by its codes and names.
 */
package com.belremex.cccone.domainobjects.estimating.vehicle

/**
 * Only vin has a default, null; the other codes and names are required non-null, while
 * modelNumber, regionCode and the motor ids may be null.
 */
class UpdateSelectedVehicle(
    val vin: String? = null,
    val standardVehicleId: String,
    val typeCode: String,
    val year: Number,
    val makeCode: String,
    val makeName: String,
    val modelName: String,
    val modelNumber: String?,
    val modelCode: String,
    val bodyStyleCode: String,
    val bodyStyleName: String,
    val engineCode: String,
    val engineName: String,
    val optionGroupCode: String,
    val regionCode: String?,
    val motorChapterId: String?,
    val motorSubId: String?
)
