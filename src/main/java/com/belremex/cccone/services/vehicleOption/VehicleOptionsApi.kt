/*
 * Retrofit endpoints for vehicle option data: one loads a standard vehicle by id, the other its
 * option groups by set and group code.
 */
package com.belremex.cccone.services.vehicleOption

import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionGroup
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleOptionsApi {
    /**
     * The path version defaults to 3 here.
     */
    @GET("/api/vehicle/v{versionNumber}/standardvehicles/{standardVehicleId}")
    suspend fun getVehicleOptions(
        @Path("versionNumber") versionNumber: Int = 3,
        @Path("standardVehicleId") standardVehicleId: String
    ): StandardVehicle

    /**
     * The path version defaults to 1, and both codes go out as query parameters.
     */
    @GET("/api/vehicle/v{versionNumber}/vehicleoptiongroups")
    suspend fun getVehicleOptionGroups(
        @Path("versionNumber") versionNumber: Int= 1,
        @Query("SetCode") setCode: String,
        @Query("OptionGroupCode") groupCode: String,
    ): List<VehicleOptionGroup>
}
