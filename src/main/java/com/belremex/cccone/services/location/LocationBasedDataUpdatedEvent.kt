/*
 * Event pairing a repair facility with its previous location id, which may be null.
 */
package com.belremex.cccone.services.location

import com.belremex.cccone.domainobjects.RepairFacility

class LocationBasedDataUpdatedEvent(val repairFacility: RepairFacility, val oldLocationId: Int?) {
}
