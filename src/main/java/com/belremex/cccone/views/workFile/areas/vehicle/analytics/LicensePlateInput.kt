/*
 * Reports a license plate typed in by hand, always labeled as manual.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

object LicensePlateInput : VehicleEvent("license_plate_entered", label = "Manual")
