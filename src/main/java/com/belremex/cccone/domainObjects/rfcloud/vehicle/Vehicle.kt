/*
 * Holds one vehicle's identity, description, condition, license plate and option details as a
 * mutable record that kotlinx.serialization can read and write. The three members below only read
 * these fields: a completeness check, a year/make/model label, and JSON encoding.
 */
package com.belremex.cccone.domainObjects.rfcloud.vehicle

import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Every constructor parameter has a default, so kotlinx.serialization treats each field as
 * optional when decoding.
 */
@Serializable
data class Vehicle constructor(
    var typeCode: String? = null,
    var vin: String? = null,
    var cccRefID: String? = null,
    var year: Int? = null,
    var makeName: String? = null,
    var makeCode: String? = null,
    var modelName: String? = null,
    var modelCode: String? = null,
    var modelNumber: String? = null,
    var bodyStyleName: String? = null,
    var bodyStyleCode: String? = null,
    var engineName: String? = null,
    var engineCode: String? = null,
    var isVehicleDecodedFromVin: Boolean = false,
    var isDrivable: Boolean? = null,
    var primaryPOI: Int? = null,
    var secondaryPOI: Int? = null,
    var condition: Int? = null,
    var fuelLevel: Int? = null,
    var interiorColor: String? = null,
    var exteriorColor: String? = null,
    var trimCode: String? = null,
    var paintCode: String? = null,
    var licensePlateStateCode: String? = null,
    var licensePlateNumber: String? = null,
    var mileageIn: Long? = null,
    var motorChapterID: String? = null,
    var motorSubID: String? = null,
    var options: String? = null,
    var optionSetCode: String? = null,
    var package1: String? = null,
    var package2: String? = null,
    var selectedPackages: List<String>? = null,
    var selectedOptionCodes: MutableList<String> = mutableListOf(),
    var installedOptions: List<String>? = listOf<String>(),
    var installedPackages: List<String>? = listOf<String>(),
    var impactNote: String? = null,
    @Serializable(ISODateTimeWithOffsetSerializer::class)
    var productionDate: LocalDateTime? = null,
    @Serializable(ISODateTimeWithOffsetSerializer::class)
    var licensePlateExpirationDate: LocalDateTime? = null,
    var unrelatedPriorDamageNote: String? = null
) {
    // Only year, make name and model name count here. For example, year 2019 with an empty
    // makeName gives false.
    val isValid: Boolean
        get() = year != null && !modelName.isNullOrEmpty() && !makeName.isNullOrEmpty()

    // A null part becomes an empty string but its spaces remain. Year 2019, make null and model
    // "Civic" give "2019  Civic", and all nulls give two spaces.
    fun getVehicleDescription(): String {
        return "${year ?: ""} ${makeName ?: ""} ${modelName ?: ""}"
    }

    fun toJson(): String {
        // The default Json configuration leaves out any property whose value equals its declared
        // default.
        return Json.encodeToString(serializer(), this)
    }

}
