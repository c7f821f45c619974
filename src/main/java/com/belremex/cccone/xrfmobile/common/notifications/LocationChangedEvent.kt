/*
 * Event carrying the id of a newly selected repair facility.
 */
package com.belremex.cccone.xrfmobile.common.notifications

data class LocationChangedEvent(
    val repairFacilityId: Int,
)
