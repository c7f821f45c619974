package com.belremex.cccone.xrfmobile.services.location

import kotlinx.serialization.Serializable

/**
 * Represents geographic coordinates
 */
@Serializable
data class GeoCoordinates(
    val latitude: Double,
    val longitude: Double
)
