/*
 * Reports the entered fuel gauge level; an unset level gives a null label.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar

data class FuelGaugeSelection(val level: FuelLevelBar.FuelLevel) :
    VehicleEvent("fuel_gauge_entered", label(level))
