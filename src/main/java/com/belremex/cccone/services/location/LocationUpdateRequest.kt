/*
 * Wraps the repair facility that a location update concerns.
 */
package com.belremex.cccone.services.location

import com.belremex.cccone.domainobjects.RepairFacility

class LocationUpdateRequest(val repairFacility: RepairFacility) {
}
