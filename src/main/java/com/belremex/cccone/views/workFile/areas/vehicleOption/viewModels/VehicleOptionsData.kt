/*
 * Bundles vehicle option groups with an optional list of installed option strings; both properties
 * can be reassigned.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels

import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionGroup

data class VehicleOptionsData(
    var optionGroups: List<VehicleOptionGroup>,
    var installedOptions: List<String>?
)
