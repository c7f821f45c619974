package com.belremex.cccone.domainobjects.workfile.predictTotalLoss

/**
 * Parameters of vehicle information necessary to perform Ai
 * Total loss prediction
 */
class RFAppPredictionVehicleInfo(
    /**
     * chapter information about the vehicle
     */
    val chapter: String?,

    /**
     * Vehicle VIN number
     */
    val vin: String?,

    /**
     * vehicle year
     */
    val year: Int?,

    /**
     * vehicle make
     */
    val make: String?,

    /**
     * Vehicle model
     */
    val model: String?,

    /**
     * Vehicle style
     */
    val style: String?,

    /**
     * vehicle type
     */
    val type: String?,

    /**
     * uniquely identifies the vehicle
     */
    val refId: String?,

    /**
     * vehicle odometer reading
     */
    val odometer: Int?,

    /**
     * indicates if the car is still drivable
     */
    val isDrivable: Boolean?,

    /**
     *  State the vehicle is registered in.
     */
    val vehicleState: String?,

    /**
     * vehicles zip code
     */
    val vehicleZipCode: String?,

    /**
     * indicates if the airbag was deployed
     */
    val airbagDeployed: Boolean?,

    /**
     * primary POI of the vehicle
     */
    val primaryPOI: String?,

    /**
     * secondary POI of the vehicle
     */
    val secondaryPOI: String?
)
