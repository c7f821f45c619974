/*
 * Three-way drive state, where UNSET marks that neither DRIVABLE nor NOT_DRIVABLE applies yet.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

enum class DriveStatus {
    DRIVABLE,
    NOT_DRIVABLE,
    UNSET
}
