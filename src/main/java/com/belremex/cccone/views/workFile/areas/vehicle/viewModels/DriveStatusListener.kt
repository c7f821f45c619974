package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

/**
 * Lets another object react when drivability changes.
 */
interface DriveStatusListener {
    /**
     * Called when the DriveStatus changed
     * @param driveStatus The new status of the object
     */
    fun onDriveStatusChanged(driveStatus: DriveStatus)
}
