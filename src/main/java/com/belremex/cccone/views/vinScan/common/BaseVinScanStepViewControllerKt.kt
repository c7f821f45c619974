/*
 * Maps a VIN scanner mode to the label string reported for analytics, where AddVehicle depends on
 * the work file's stage.
 */
@file:JvmName("BaseVinScanStepViewControllerKt")

package com.belremex.cccone.views.vinScan.common

import com.belremex.cccone.domainobjects.CustomerVisitStageType
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerMode

fun VinScannerMode.toAnalyticsLabel(wf: WorkFile?): String {
    return when (this) {
        // A null work file, or any stage other than assignment, yields add_vin.
        VinScannerMode.AddVehicle ->
            if (wf?.stage == CustomerVisitStageType.CUSTOMER_VISIT_STAGE_ASSIGNMENT) {
                "assignment"
            } else {
                "add_vin"
            }
        VinScannerMode.CheckIn -> "Opportunity"
    }
}
