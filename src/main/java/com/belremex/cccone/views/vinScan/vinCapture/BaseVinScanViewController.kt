/*
 * Shares one error message text for failures getting a standard vehicle.
 */
package com.belremex.cccone.views.vinScan.vinCapture

const val StandardVehicleErorrMsg = "Failed to get standard vehicle"
