package com.belremex.cccone.views.vinScan.selectModel

import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.vehicle.StandardVehicle
import com.belremex.framework.barcodeScanner.VinCaptureInfo

/**
 * Defines the interface for the delegates of [SelectVehicleModelViewController]
 *
 */
public interface ISelectVehicleModelDelegate {
    /**
     * Event that is raised after a vehicle was selected
     *
     * @param vehicle vehicle selected
     */
    public suspend fun onVehicleSelected(
        vinCaptureInfo: VinCaptureInfo,
        vehicle: Vehicle,
        standardVehicle: StandardVehicle?,
        buildSheetApplied: Boolean
    )
}
