/*
 * Reports the chosen drive status; an unset status sends the event without a label.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.DriveStatus

data class DriveStatusSelection(val status: DriveStatus) :
    VehicleEvent("drive_status_selected", label(status))
