package com.belremex.cccone.views.vinScan

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.views.workFile.areas.estimate.estimateExists

class VinScanUtil {

    /***
     * Checks if VIN Scan is allowed for the active [WorkFile]
     */
    companion object {
        fun isVinScanAllowed(workFile: WorkFile, isTechnician: Boolean, clientFeatureService: IClientFeatureService): Boolean {
            // An enabled feature flag turns VIN scan off for every workfile, before any other
            // check.
            if (clientFeatureService.isClientFeatureEnabled("7dce62c0-e732-4ff6-b61a-d4df2c3004cd")) {
                return false
            }
            // Check if workfile is technician view
            if (isTechnician) {
                return false
            }

            // Check if workfile is native
            if (!workFile.isNative) {
                return false
            }

            // Check if workfile already has an estimate
            if (workFile.estimateExists()) {
                return false
            }

            val vehicleInfo = workFile.vehicleInfo
            // A null vehicle info yields null here, which counts as empty, so scanning stays
            // allowed.
            if (!vehicleInfo?.motorChapterID.isNullOrEmpty()) {
                return false
            }

            // Any existing reference ID means the vehicle is already identified, so a new scan is
            // refused.
            if (!vehicleInfo?.cccRefID.isNullOrEmpty()) {
                return false;
            }
            return true;
        }
    }
}
