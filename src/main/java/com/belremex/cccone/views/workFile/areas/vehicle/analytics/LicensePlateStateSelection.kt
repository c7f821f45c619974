/*
 * Reports a change of license plate state, with no label attached.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

object LicensePlateStateSelection : VehicleEvent("license_state_changed")
