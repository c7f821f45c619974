/*
 * Loads a vehicle's option groups in two requests through the Retrofit API from the provider. The
 * first request fetches the standard vehicle. The second uses that vehicle's option group code,
 * plus a set code taken from the vehicle or derived from its type code. Both public methods run on
 * the IO dispatcher. Saving passes the option and package codes to the estimating service and
 * opens its session first if none is open.
 */
package com.belremex.cccone.services.vehicleOption

import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionGroup
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.services.estimating.VehicleOptionError
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VehicleOptionsService @Inject constructor(
    private val estimatingService: IEstimatingService,
    private val estimatingApiProvider: EstimatingApiProvider
) : IVehicleOptionsService {

    /**
     * Built once per service instance from the provider and shared by both requests.
     */
    private val vehicleOptionApi: VehicleOptionsApi =
        estimatingApiProvider.provideVehicleOptionApi()

    override suspend fun getVehicleOptions(vehicle: Vehicle): List<VehicleOptionGroup> = withContext(
        Dispatchers.IO) {
        // A missing reference id fails with a business-logic exception before any network call.
        if (vehicle.cccRefID.isNullOrEmpty()) {
            throw CCCBusinessLogicException("Unable to get standard vehicle because cccRefID is null or empty")
        }
        val vehicleId: String = vehicle.cccRefID

        val standardVehicle = vehicleOptionApi.getVehicleOptions(
            standardVehicleId = vehicleId
        )

        // The second request needs this code, so a response without it ends the lookup with
        // VehicleOptionError.
        if (standardVehicle.optionGroupCode == null) {
            throw VehicleOptionError("Standard vehicle response does not have an options group code")
        }
        val optionsGroupCode = standardVehicle.optionGroupCode!!

        getOptionGroups(vehicle, optionsGroupCode)
    }

    private suspend fun getOptionGroups(
        vehicle: Vehicle,
        optionsGroupCode: String
    ): List<VehicleOptionGroup> {
        // Without an option set code, fall back to "VT" for non-"C" vehicle types and "VC" otherwise
        val setCode: String = if (!vehicle.optionSetCode.isNullOrEmpty()) {
            vehicle.optionSetCode
        } else {
            // For example, typeCode "T" gives "VT", while a null, empty or "C" typeCode gives
            // "VC".
            when {
                !vehicle.typeCode.isNullOrEmpty() && vehicle.typeCode != "C" -> "VT"
                else -> "VC"
            }
        }

        return vehicleOptionApi.getVehicleOptionGroups(
            setCode = setCode,
            groupCode = optionsGroupCode
        )
    }

    override suspend fun saveSelectedOptions(
        options: List<String>,
        packages: List<String>,
        workfile: WorkFile,
        userId: Long,
        repairerId: Int,
        repairFacilityId: Int
    ) {
        withContext(Dispatchers.IO) {
            // A session that is already open is reused rather than reopened before the options are
            // set.
            if (!estimatingService.isSessionOpen) {
                estimatingService.openSession()
            }
            estimatingService.setVehicleOptions(
                options = options,
                packages = packages
            )
        }
    }
}
