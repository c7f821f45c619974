/*
 * Contract for fetching one standard vehicle by id, or every standard vehicle that matches a VIN.
 */
package com.belremex.cccone.services.vehicle

import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.cccone.domainobjects.vehicle.StandardVehicleResponse
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException

interface IVehicleService {

    @Throws(CCCBusinessLogicException::class)
    suspend fun getStandardVehicle(standardVehicleId: String): StandardVehicle

    /**
     * Build sheets are requested unless the caller passes false.
     */
    suspend fun getStandardVehicles(vin: String, enableBuildSheet: Boolean = true): StandardVehicleResponse

}
