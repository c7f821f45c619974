package com.belremex.cccone.views.vinScan.vinCapture

import com.belremex.cccone.domainobjects.VinDecodeVehicle
import com.belremex.cccone.domainobjects.WorkFile

/**
 * Represents the result of a VIN Decode endpoint call.
 */
sealed class VinDecodeResult {

    /**
     * Result carrying no vehicle details.
     */
    object EmptyResult : VinDecodeResult()

    /**
     * The result after having received the decode result from the server, but has found one or more
     * existing WorkFiles with the same vin.
     *
     * @param workfiles The workfiles containing the selected VIN.
     * @param vehicles Details from the VIN Decode service.
     */
    class ExistingWorkfiles(val workfiles: List<WorkFile>, val vehicles: List<VinDecodeVehicle>) : VinDecodeResult()

    /**
     * Provides details from the VIN Decode service when a single vehicle was returned.
     *
     * @param vehicle Details of the vehicle associated with the VIN.
     */
    class SingleVehicle(val vehicle: VinDecodeVehicle) : VinDecodeResult()

    /**
     * Provide details from the VIN Decode service when multiple vehicles were returned.
     *
     * @param vehicles List of vehicles associated with the VIN.
     */
    class MultipleVehicles(val vehicles: List<VinDecodeVehicle>) : VinDecodeResult()
}
