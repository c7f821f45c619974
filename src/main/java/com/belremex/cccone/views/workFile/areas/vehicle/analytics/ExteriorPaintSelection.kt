/*
 * Reports a change of exterior paint code, with no label attached.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

object ExteriorPaintSelection : VehicleEvent("exterior_paint_code_changed")
