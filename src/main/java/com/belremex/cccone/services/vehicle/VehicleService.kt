package com.belremex.cccone.services.vehicle

import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.vehicle.StandardVehicleResponse
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Combined service for obtaining the vehicle information from a vin number or by an existing vehicle ref id
 */
class VehicleService internal constructor(
    estimatingApiProvider: EstimatingApiProvider
) : IVehicleService {

    private val vehicleApi: VehicleApi = estimatingApiProvider.provideVehicleApi()

    @Throws(CCCBusinessLogicException::class)
    override suspend fun getStandardVehicle(standardVehicleId: String): StandardVehicle {
        // Rejects an empty id before any network call, so the request never hits the endpoint with
        // an empty path segment.
        if (standardVehicleId.isNullOrEmpty()) {
            throw CCCBusinessLogicException("Unable to get standard vehicle because cccRefID is null or empty")
        }
        return vehicleApi.getStandardVehicle(standardVehicleId = standardVehicleId)
    }

    /**
     * get a list of standard vehicles for a vin. a CCCException is thrown if none is found
     */
    override suspend fun getStandardVehicles(vin: String, enableBuildSheet: Boolean): StandardVehicleResponse {
        // Unlike getStandardVehicle, this call is moved to the IO dispatcher explicitly.
        return withContext(Dispatchers.IO) {
            val vehiclesResponse = vehicleApi.getStandardVehicles(vin = vin, buildSheetEnabled = enableBuildSheet.toString())
            // An empty list is treated as a failure rather than returned, so callers can always
            // rely on at least one vehicle in the response.
            if (vehiclesResponse.standardVehicles.isEmpty()) {
                throw CCCException(message = "No standard vehicles found for vin: $vin from VehicleService")
            }
            vehiclesResponse
        }
    }

}
