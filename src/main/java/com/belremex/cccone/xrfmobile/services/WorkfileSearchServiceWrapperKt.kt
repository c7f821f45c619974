/*
 * Maps workfile search results and vehicles from the app's domain objects into the shared rfcloud
 * types, converting java.util.Date values to kotlinx LocalDateTime. toSharedWorkfileSearchResult
 * calls toSharedVehicle for the nested vehicle and uses the system-zone conversion for the vehicle
 * in and out times. The vehicle's production and plate-expiration dates use the UTC conversion
 * instead, so the same Date can give different wall-clock values in the two places.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.domainObjects.rfcloud.workfileSearch.WorkfileSearchResult
import com.belremex.cccone.domainobjects.Vehicle
import java.util.Date
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The result depends on the device's current zone: epoch millis 0 gives 1970-01-01T00:00 in UTC
 * but 1969-12-31T19:00 in a UTC-5 zone.
 */
internal fun Date.toLocalDateTime(): LocalDateTime {
    return Instant
        .fromEpochMilliseconds(epochMilliseconds = this.time)
        .toLocalDateTime(TimeZone.currentSystemDefault())
}

/**
 * A null vehicleInfo or a null in/out date stays null; every other field is copied unchanged.
 */
fun com.belremex.cccone.domainobjects.WorkfileSearchResult.toSharedWorkfileSearchResult(): WorkfileSearchResult {
    return WorkfileSearchResult(
        id = id,
        repairOrderNumber = repairOrderNumber,
        jobNumber = jobNumber,
        vehicleInfo = vehicleInfo?.toSharedVehicle(),
        insuranceCompanyName = insuranceCompanyName,
        insuranceClaimNumber = insuranceClaimNumber,
        firstName = firstName,
        lastName = lastName,
        companyName = companyName,
        isIndividual = isIndividual,
        serviceWriterDisplayName = serviceWriterDisplayName,
        serviceWriterWorkerID = serviceWriterWorkerID,
        vehicleOutDateTime = vehicleOutDateTime?.toLocalDateTime(),
        vehicleInDateTime = vehicleInDateTime?.toLocalDateTime(),
        isVehicleIn = isVehicleIn,
        isVehicleOut = isVehicleOut,
        primaryPhotoGuid = primaryPhotoGuid,
        phoneNumber = phoneNumber,
    )
}

/**
 * To convert a date (i.e., a point in time) for UTC time zone.
 */
private fun Date?.toVehicleUtcLocalDateTime(): LocalDateTime? {
    // A null Date gives null. Otherwise the reading does not move with the device zone: millis
    // 86400000 is 1970-01-02T00:00 on every device.
    return this?.let {
        Instant
            .fromEpochMilliseconds(epochMilliseconds = it.time)
            .toLocalDateTime(TimeZone.UTC)
    }
}

/**
 * POI and condition objects are reduced to their id. Selected packages and installed options and
 * packages are copied into lists with toList, and nulls are kept as null.
 */
fun Vehicle.toSharedVehicle(): com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle {
    return com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle(
        typeCode = typeCode,
        vin = vin,
        cccRefID = cccRefID,
        year = year,
        makeName = makeName,
        makeCode = makeCode,
        modelName = modelName,
        modelCode = modelCode,
        modelNumber = modelNumber,
        bodyStyleName = bodyStyleName,
        bodyStyleCode = bodyStyleCode,
        engineName = engineName,
        engineCode = engineCode,
        isVehicleDecodedFromVin = isVehicleDecodedFromVin,
        isDrivable = isDrivable,
        primaryPOI = primaryPOI?.id,
        secondaryPOI = secondaryPOI?.id,
        condition = condition?.id,
        fuelLevel = fuelLevel,
        interiorColor = interiorColor,
        exteriorColor = exteriorColor,
        trimCode = trimCode,
        paintCode = paintCode,
        licensePlateStateCode = licensePlateStateCode,
        licensePlateNumber = licensePlateNumber,
        mileageIn = mileageIn,
        motorChapterID = motorChapterID,
        motorSubID = motorSubID,
        options = options,
        optionSetCode = optionSetCode,
        package1 = package1,
        package2 = package2,
        selectedPackages = selectedPackages?.toList(),
        installedOptions = installedOptions?.toList(),
        installedPackages = installedPackages?.toList(),
        impactNote = impactNote,
        productionDate = productionDate.toVehicleUtcLocalDateTime(),
        licensePlateExpirationDate = licensePlateExpirationDate.toVehicleUtcLocalDateTime(),
        unrelatedPriorDamageNote = unrelatedPriorDamageNote,
    )
}
