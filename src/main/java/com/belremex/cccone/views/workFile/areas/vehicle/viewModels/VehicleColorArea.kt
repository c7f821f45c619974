/*
 * Names the two vehicle color areas, interior and exterior.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

enum class VehicleColorArea {
    Interior, Exterior
}
