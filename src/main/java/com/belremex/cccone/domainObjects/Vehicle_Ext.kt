/*
 * Converts a shared vehicle record into this package's Vehicle by copying its fields one by one.
 * Integer point-of-impact and condition IDs become lookup objects, and kotlinx LocalDateTime
 * values become java.util.Date. The private helpers below pass null through as null, so a missing
 * source value stays null rather than failing.
 */
package com.belremex.cccone.domainobjects

import java.util.Date
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle as SharedVehicle

/**
 * Returns null when value is null; otherwise a new Vehicle is filled in, so the receiver's own
 * fields are never copied or changed.
 */
fun Vehicle?.fromSharedVehicle(value: SharedVehicle?): Vehicle? = value?.let {
    Vehicle().apply {
        this.typeCode = it.typeCode
        this.vin = it.vin
        this.cccRefID = it.cccRefID
        this.year = it.year
        this.makeName = it.makeName
        this.makeCode = it.makeCode
        this.modelName = it.modelName
        this.modelCode = it.modelCode
        this.modelNumber = it.modelNumber
        this.bodyStyleName = it.bodyStyleName
        this.bodyStyleCode = it.bodyStyleCode
        this.engineName = it.engineName
        this.engineCode = it.engineCode
        this.isVehicleDecodedFromVin = it.isVehicleDecodedFromVin
        this.isDrivable = it.isDrivable
        this.primaryPOI = it.primaryPOI.toPointOfImpact()
        this.secondaryPOI = it.secondaryPOI.toPointOfImpact()
        this.condition = it.condition.toVehicleCondition()
        this.fuelLevel = it.fuelLevel
        this.interiorColor = it.interiorColor
        this.exteriorColor = it.exteriorColor
        this.trimCode = it.trimCode
        this.paintCode = it.paintCode
        this.licensePlateStateCode = it.licensePlateStateCode
        this.licensePlateNumber = it.licensePlateNumber
        this.mileageIn = it.mileageIn
        // The expiration date is read in the JVM's default zone while productionDate is read as
        // UTC, so the same LocalDateTime can yield different instants.
        this.licensePlateExpirationDate =
            it.licensePlateExpirationDate.toJavaDateLocal()
        this.productionDate =
            it.productionDate.toJavaDateUtc()
        this.motorChapterID = it.motorChapterID
        this.motorSubID = it.motorSubID
        this.options = it.options
        this.optionSetCode = it.optionSetCode
        // Null packages become empty strings, unlike most other fields here, which keep null.
        this.package1 = it.package1 ?: ""
        this.package2 = it.package2 ?: ""
        // toMutableList gives the Vehicle its own lists, so later edits don't reach the shared
        // vehicle's lists; selectedOptionCodes below is assigned as is.
        this.selectedPackages = it.selectedPackages?.toMutableList()
        this.selectedOptionCodes = it.selectedOptionCodes
        this.installedOptions = it.installedOptions?.toMutableList()
        this.installedPackages = it.installedPackages?.toMutableList()
        this.impactNote = it.impactNote
        this.unrelatedPriorDamageNote = it.unrelatedPriorDamageNote
    }
}

/**
 * Matches on PointOfImpact id; an id that is absent from getList() gives null, as does a null
 * input.
 */
private fun Int?.toPointOfImpact(): PointOfImpact? = this?.let { intValue ->
    PointOfImpact.getList().find { it.id == intValue }
}

private fun Int?.toVehicleCondition(): VehicleCondition? = this?.let { intValue ->
    VehicleCondition.entries.find { it.id == intValue }
}

/**
 * Treats the wall-clock time as UTC, e.g. 12:00 becomes the instant 12:00Z whatever the machine's
 * zone.
 */
private fun LocalDateTime?.toJavaDateUtc(): Date? =
    this?.let { Date(it.toInstant(TimeZone.UTC).toEpochMilliseconds()) }

/**
 * Depends on the host zone: on a machine at UTC+2, 12:00 local becomes the instant 10:00Z.
 */
private fun LocalDateTime?.toJavaDateLocal(): Date? =
    this?.let {
        Date(
            it.toInstant(TimeZone.currentSystemDefault())
                .toEpochMilliseconds()
        )
    }
