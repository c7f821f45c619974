/*
 * Holds one standard vehicle record, with nearly every field nullable, and adapts it to
 * ITrimVehicle. The make code is its only mutable state: vehicleMakeCode reads and writes it, and
 * both vehicleDescription and toVehicle use it. toVehicle copies the identifying fields plus a
 * caller-supplied VIN into a new Vehicle. Flags, frame sheets, option data, origin and region
 * values are not carried over.
 */
package com.belremex.cccone.domainobjects.vehicle

import com.belremex.cccone.domainobjects.Vehicle
import java.util.Locale

class StandardVehicle(
    val standardVehicleId:String?,
    val year:Int?,
    val makeName:String?,
    var makeCode:String? = "",
    val modelName:String?,
    val modelNumber: String?,
    val modelCode:String?,
    val bodyStyleName: String?,
    val bodyStyleCode: String?,
    val engineName:String? = "",
    val engineCode: String?,
    val typeCode:String?,
    val regionCode: String?,
    val motorChapterId: String?,
    val motorSubId:String?,
    val description: String? = null,
    val partMakeFlags:Int? = null,
    val partModelFlags:Int? = null,
    val partEngineFlags:Int? = null,
    val frameSheetList : List<FrameSheet>? = null,
    val origin :String? = null,
    val optionPackageIds : List<Int>? = null,
    val optionGroupCode: String?,
    val cccChapterId: Int? = null,
    val regionValue: Long? = null
): ITrimVehicle {

    // Summary of Interface ITrimVehicle
    override var vehicleMakeCode: String
        get() = makeCode ?: ""
        set(value) {
          // Writing here replaces makeCode, so later vehicleDescription and toVehicle calls see
          // the new code; a null makeCode reads back as an empty string.
          makeCode = value
        }

    override fun vehicleDescription():String {
        // Uses makeCode, not makeName: year 2020, make code "TOY" and model "Camry" give "2020 TOY
        // Camry", and a null argument prints as null.
        return String.format(
            Locale.getDefault(),
            "%d %s %s",
            year,
            makeCode,
            modelName
        )
    }

    override fun engineName(): String {
        return this.engineName?:""
    }

    override fun toVehicle(vin:String): Vehicle {
        val vehicle =  Vehicle();

        vehicle.year = year
        vehicle.bodyStyleCode = bodyStyleCode
        vehicle.bodyStyleName = bodyStyleName
        vehicle.engineCode = engineCode
        // Copies the nullable property itself, not the empty-string fallback that engineName()
        // returns.
        vehicle.engineName = engineName
        vehicle.makeCode = makeCode
        vehicle.makeName = makeName
        vehicle.modelCode = modelCode
        vehicle.modelName = modelName
        vehicle.modelNumber = modelNumber
        vehicle.vin = vin
        vehicle.cccRefID = standardVehicleId
        vehicle.motorChapterID = motorChapterId

        return vehicle
    }

}
