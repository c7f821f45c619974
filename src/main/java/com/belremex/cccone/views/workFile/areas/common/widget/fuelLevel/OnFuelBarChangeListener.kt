/*
 * Callback receiving the level chosen when a drag on FuelLevelBar ends.
 */
package com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel

interface OnFuelBarChangeListener {

    fun onFuelLevelChanged(level: FuelLevelBar.FuelLevel)

}
