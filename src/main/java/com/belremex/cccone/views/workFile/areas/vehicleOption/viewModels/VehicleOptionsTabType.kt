/*
 * Lists the option tabs with their numeric ids, which match the declaration order.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels

enum class VehicleOptionsTabType(val id: Int) {
    All(0),
    Selected(1),
    Standard(2),
    Available(3),
    Installed(4),
    Packages(5);

    companion object {
        /**
         * Any unknown id, such as 9 or -1, maps to Packages.
         */
        fun toType(id: Int): VehicleOptionsTabType {
            return when (id) {
                0 -> All
                1 -> Selected
                2 -> Standard
                3 -> Available
                4 -> Installed
                else -> Packages
            }
        }
    }
}
