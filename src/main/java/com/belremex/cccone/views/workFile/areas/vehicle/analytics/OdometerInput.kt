/*
 * Reports an odometer reading entered by hand, labeled as manual.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

object OdometerInput : VehicleEvent("odometer_entered", "Manual")
