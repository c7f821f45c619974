/*
 * Holds one vehicle record as a kotlinx.serialization class whose properties all accept null.
 * makeCode is the only var, so it alone can be reassigned after construction.
 */
package com.belremex.cccone.domainObjects.rfcloud.vehicle

import kotlinx.serialization.Serializable

/**
 * The plugin builds the serializer from the constructor properties, so FrameSheet must also be
 * serializable for frameSheetList to compile.
 */
@Serializable
class StandardVehicle(
    val standardVehicleId: String?,
    val year: Int?,
    val makeName: String?,
    var makeCode: String?,
    val modelName: String?,
    val modelNumber: String?,
    val modelCode: String?,
    val bodyStyleName: String?,
    val bodyStyleCode: String?,
    val engineName: String?,
    val engineCode: String?,
    val typeCode: String?,
    val regionCode: String?,
    val motorChapterId: String?,
    val motorSubId: String?,
    val description: String?,
    val partMakeFlags: Int?,
    val partModelFlags: Int?,
    val partEngineFlags: Int?,
    val frameSheetList: List<FrameSheet>?,
    val origin: String?,
    val optionPackageIds: List<Int>?,
    val optionGroupCode: String?,
    val cccChapterId: Int?,
    val regionValue: Long?
)
