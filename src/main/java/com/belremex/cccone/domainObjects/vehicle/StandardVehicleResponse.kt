package com.belremex.cccone.domainobjects.vehicle

/**
 * The list defaults to empty rather than null, so callers can iterate it directly. Build sheet
 * metadata may be absent.
 */
class StandardVehicleResponse(
    // Gets the standard vehicle list
    val standardVehicles : List<StandardVehicle> = listOf(),

    // Gets the build sheet meta data information.
    val buildSheetMetadata: BuildSheetMetaData?
)
