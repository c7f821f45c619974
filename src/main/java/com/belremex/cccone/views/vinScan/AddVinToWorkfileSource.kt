/*
 * Where a request to add a VIN to a workfile started.
 */
package com.belremex.cccone.views.vinScan

enum class AddVinToWorkfileSource {
    WorkfileMenu,
    VehicleTab,
    OptionTab
}
