/*
 * Retrofit endpoints for vehicle lookups; both build versioned paths that default to version 3,
 * and the list call adds the VIN, a build-sheet flag and fixed carrier, claim and requesting-app
 * query values.
 */
package com.belremex.cccone.services.vehicle

import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.vehicle.StandardVehicleResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleApi {

    @GET("/api/vehicle/v{versionNumber}/standardvehicles/{standardVehicleId}")
    suspend fun getStandardVehicle(
        @Path("versionNumber") versionNumber: Int = 3,
        @Path("standardVehicleId") standardVehicleId:String
    ): StandardVehicle

    /**
     * buildSheetEnabled is a String query value, such as "true" from Boolean.toString().
     */
    @GET("/api/vehicle/v{versionNumber}/standardvehicles")
    suspend fun getStandardVehicles(
        @Path("versionNumber") versionNumber: Int = 3,
        @Query("vin") vin: String,
        @Query("buildSheetsEnabled") buildSheetEnabled: String,
        @Query("carrierCode") carrierCode: String = "C1RF",
        @Query("claimId") claimId: String = "1",
        @Query("bsRequestApp") bsRequestApp: String = "CCCONE_RF_MOB"
    ): StandardVehicleResponse
}
