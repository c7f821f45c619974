package com.belremex.cccone.views.workFile.photoDetail.odometer

/**
 * The receivers of the odometer detail commands.
 */
interface IWorkfileOdometerCommandHandler {

    /**
     * Is called when the odometer value changes
     * @param mileageInText The string representation of ingoing mileage value
     */
    fun onOdometerChanged(mileageInText: String?)
}
