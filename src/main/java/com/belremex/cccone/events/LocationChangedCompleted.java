/*
 * Immutable event holding the repair facility after a location change together with the identifier
 * of the location it replaced.
 */
package com.belremex.cccone.events;

import com.belremex.cccone.domainobjects.RepairFacility;

public class LocationChangedCompleted {
    public final RepairFacility repairFacility;
    public final Integer oldLocationId;

    public LocationChangedCompleted(RepairFacility repairFacility, Integer oldLocationId) {
        this.repairFacility = repairFacility;
        this.oldLocationId = oldLocationId;
    }
}
