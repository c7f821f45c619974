/*
 * Maps a VIN-decode result onto a StandardVehicle field by field; cccRefID becomes
 * standardVehicleId, stdVehOptCod becomes optionGroupCode and vehicleType becomes typeCode, while
 * the other fields keep matching names.
 */
package com.belremex.cccone.domainobjects

import com.belremex.cccone.domainobjects.vehicle.StandardVehicle

fun VinDecodeVehicle.toStandardVehicle(): StandardVehicle = StandardVehicle(
    standardVehicleId = cccRefID,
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
    motorChapterId = motorChapterID,
    motorSubId = motorSubID,
    optionGroupCode = stdVehOptCod,
    typeCode = vehicleType
)
