/*
 * Reports a change of exterior trim code, sent without any label.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.analytics

object ExteriorTrimSelection : VehicleEvent("exterior_trim_code_changed")
