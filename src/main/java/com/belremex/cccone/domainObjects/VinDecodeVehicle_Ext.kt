package com.belremex.cccone.domainobjects

import com.belremex.cccone.domainobjects.vehicle.StandardVehicle

/**
 * Copies only identification and coding fields; any other VinDecodeVehicle data is not carried
 * into StandardVehicle.
 */
fun VinDecodeVehicle.toStandardVehicle(): StandardVehicle = StandardVehicle(
    cccRefID = cccRefID,
    year = year,
    makeName = makeName,
    makeCode = makeCode,
    modelName = modelName,
    modelNumber = modelNumber,
    modelCode = modelCode,
    bodyStyleName = bodyStyleName,
    bodyStyleCode = bodyStyleCode,
    engineName = engineName,
    engineCode = engineCode,
    regionCode = regionCode,
    motorChapterID = motorChapterID,
    motorSubID = motorSubID,
    stdVehOptCod = stdVehOptCod,
    vehicleType = vehicleType
)
