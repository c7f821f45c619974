/*
 * Callback that receives the selected PointOfImpactIndicator.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.controls

interface OnPoiSelectedListener {
    fun onSelected(indicator: PointOfImpactIndicator)
}
