/*
 * One vehicle option with its code, display text, ordering fields, related option codes and
 * grouping IDs; the selection and install flags are marked transient.
 */
package com.belremex.cccone.domainobjects.vehicleOption

data class VehicleOption(
    val code: String,
    val displayString: String,
    var sequence: Int? = null,
    var subSequence: Int? = null,
    var relatedOptions: List<String> = listOf(),
    var exclusiveGroupingIDs: List<String> = listOf(),
    val type: VehicleOptionType = VehicleOptionType.Unknown,
    @Transient //don't persist this property
    var isSelected: Boolean = false,
    @Transient //don't persist this property
    var isInstalled: Boolean = false
)
