/*
 * Maps the WorkFile and Vehicle domain objects to immutable snapshot models and back, and merges a
 * second Vehicle into an existing one. The immutable() functions copy fields into
 * ImmutableVehicle, turning dates into OffsetDateTime with toUtcOffsetDateTime. updateWith writes
 * a chosen subset of the snapshot back, turning dates back with toDate. mergeForAddVin decides
 * each field through getValue: identity fields prefer the incoming value, descriptive fields
 * prefer an existing one, and option and package data is replaced outright.
 */
package com.belremex.cccone.views.workFile.models

import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.framework.core.common.tools.toDate
import com.belremex.framework.core.common.tools.toUtcOffsetDateTime

/**
 * The vehicle is converted through Vehicle.immutable, while attachments go into the snapshot
 * without any conversion.
 */
fun WorkFile.immutable(): ImmutableWorkfile{
    val vehicle = vehicleInfo.immutable()
    return ImmutableWorkfile(vehicle,this.attachments)
}
fun Vehicle.immutable():ImmutableVehicle{
    // A null point of impact becomes POI0, so the snapshot never holds null there; isVehicleValid
    // is evaluated once here, so later edits to the Vehicle do not change it.
    return ImmutableVehicle(
        productionDate = productionDate?.toUtcOffsetDateTime(),
        licensePlate = this.immutableLicensePlate(),
        mileage = mileageIn,
        year = year,
        primaryPointOfImpact = primaryPOI ?: PointOfImpact.POI0 ,
        secondaryPointOfImpact = secondaryPOI ?: PointOfImpact.POI0,
        isDrivable = isDrivable,
        exteriorColor = exteriorColor,
        interiorColor = interiorColor,
        paintCode = paintCode,
        trimCode = trimCode,
        fuelLevel = fuelLevel,
        condition = condition,
        makeName = makeName,
        makeCode = makeCode,
        modelName = modelName,
        bodyStyleName = bodyStyleName,
        vinNumber = vin,
        isVehicleValid = this.isValid(),
        cccRefID = cccRefID,
        typeCode = typeCode
    )
}


/**
 * Always yields a plate object, even when number, expiry and state are all null; a null expiry
 * stays null instead of being converted.
 */
private fun Vehicle.immutableLicensePlate() = ImmutableLicensePlate(
    number = licensePlateNumber,
    expirationDate = licensePlateExpirationDate?.toUtcOffsetDateTime(),
    stateCode = licensePlateStateCode
)


/**
 * Writes back only the fields listed here, so year, make, model, VIN and cccRefID in the snapshot
 * are ignored. Because licensePlate is read with safe calls, a null plate clears all three plate
 * fields.
 */
fun Vehicle.updateWith(immutable: ImmutableVehicle){
    isDrivable = immutable.isDrivable
    productionDate = immutable.productionDate?.toDate()
    interiorColor = immutable.interiorColor
    exteriorColor = immutable.exteriorColor
    paintCode = immutable.paintCode
    trimCode = immutable.trimCode
    fuelLevel = immutable.fuelLevel
    condition = immutable.condition
    licensePlateNumber = immutable.licensePlate?.number
    licensePlateStateCode = immutable.licensePlate?.stateCode
    licensePlateExpirationDate = immutable.licensePlate?.expirationDate?.toDate()
    mileageIn = immutable.mileage
    // A point of impact that was null before immutable() comes back here as POI0, so a round trip
    // replaces null with POI0.
    primaryPOI = immutable.primaryPointOfImpact
    secondaryPOI = immutable.secondaryPointOfImpact
}


/**
 * Fields down to vin use overwrite, so a non-null incoming value replaces the current one and a
 * null incoming value keeps it; for example makeName "A" with incoming null stays "A", and with
 * incoming "B" becomes "B".
 */
fun Vehicle.mergeForAddVin(vehicle: Vehicle, vin: String) {
    year = getValue(sourceValue = year, targetValue = vehicle.year, overwrite = true)
    cccRefID = getValue(sourceValue = cccRefID, targetValue = vehicle.cccRefID, overwrite = true)
    makeName = getValue(sourceValue = makeName, targetValue = vehicle.makeName, overwrite = true)
    makeCode = getValue(sourceValue = makeCode, targetValue = vehicle.makeCode, overwrite = true)
    modelName = getValue(sourceValue = modelName, targetValue = vehicle.modelName, overwrite = true)
    modelCode = getValue(sourceValue = modelCode, targetValue = vehicle.modelCode, overwrite = true)
    modelNumber = getValue(sourceValue = modelNumber, targetValue = vehicle.modelNumber, overwrite = true)
    bodyStyleName = getValue(sourceValue = bodyStyleName, targetValue = vehicle.bodyStyleName, overwrite = true)
    bodyStyleCode = getValue(sourceValue = bodyStyleCode, targetValue = vehicle.bodyStyleCode, overwrite = true)
    engineName = getValue(sourceValue = engineName, targetValue = vehicle.engineName, overwrite = true)
    engineCode = getValue(sourceValue = engineCode, targetValue = vehicle.engineCode, overwrite = true)
    motorChapterID = getValue(sourceValue = motorChapterID, targetValue = vehicle.motorChapterID, overwrite = true)
    motorSubID = getValue(sourceValue = motorSubID, targetValue = vehicle.motorSubID, overwrite = true)
    // The vin parameter is a non-null String, so this always sets this.vin to it.
    this.vin = getValue(sourceValue = this.vin, targetValue = vin, overwrite = true)

    // These keep the existing value when both the existing and the new value are set
    productionDate = getValue(sourceValue = productionDate, targetValue = vehicle.productionDate, overwrite = false)
    interiorColor = getValue(sourceValue = interiorColor, targetValue = vehicle.interiorColor, overwrite = false)
    exteriorColor = getValue(sourceValue = exteriorColor, targetValue = vehicle.exteriorColor, overwrite = false)
    paintCode = getValue(sourceValue = paintCode, targetValue = vehicle.paintCode, overwrite = false)
    trimCode = getValue(sourceValue = trimCode, targetValue = vehicle.trimCode, overwrite = false)
    primaryPOI = getValue(sourceValue = primaryPOI, targetValue = vehicle.primaryPOI, overwrite = false)
    secondaryPOI =  getValue(sourceValue = secondaryPOI,targetValue = vehicle.secondaryPOI, overwrite = false)
    isDrivable = getValue(sourceValue = isDrivable, targetValue = vehicle.isDrivable, overwrite = false)
    condition = getValue(sourceValue = condition, targetValue = vehicle.condition, overwrite = false)
    fuelLevel = getValue(sourceValue = fuelLevel, targetValue = vehicle.fuelLevel, overwrite = false)
    licensePlateNumber = getValue(sourceValue = licensePlateNumber, targetValue = vehicle.licensePlateNumber, overwrite = false)
    licensePlateStateCode = getValue(sourceValue = licensePlateStateCode, targetValue = vehicle.licensePlateStateCode, overwrite = false)
    licensePlateExpirationDate = getValue(sourceValue = licensePlateExpirationDate, targetValue = vehicle.licensePlateExpirationDate, overwrite = false)
    mileageIn = getValue(sourceValue = mileageIn, targetValue = vehicle.mileageIn, overwrite = false)
    // Option and package fields bypass getValue and take the incoming vehicle's values whatever
    // they are, replacing current values.
    options = vehicle.options
    optionSetCode = vehicle.optionSetCode
    selectedOptionCodes = vehicle.selectedOptionCodes
    package1 = vehicle.package1
    package2 = vehicle.package2
    selectedPackages = vehicle.selectedPackages
    installedOptions = vehicle.installedOptions
    installedPackages = vehicle.installedPackages
}

// A null target never replaces the source; without overwrite a set source is kept
private fun <T> getValue(sourceValue: T?, targetValue: T?, overwrite: Boolean) : T? {
    // && binds tighter than ||, so the source wins when the target is null, or when overwrite is
    // off and both are set. With overwrite false, source null and target 5 give 5, while source 3
    // and target 5 give 3; with overwrite true, source 3 and target 5 give 5.
    if (!overwrite && sourceValue != null && targetValue != null || targetValue == null) {
        return sourceValue
    }

    return targetValue
}
