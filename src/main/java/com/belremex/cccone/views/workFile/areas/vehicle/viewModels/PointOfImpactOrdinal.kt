/*
 * Marks which of the two point-of-impact dropdowns a state belongs to.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

enum class PointOfImpactOrdinal {
    Primary, Secondary
}
