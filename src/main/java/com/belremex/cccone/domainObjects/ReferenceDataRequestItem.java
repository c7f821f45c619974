/*
 * Describes one reference data type to request, with its modified time and optional facility and
 * user IDs, all fixed at construction.
 */
package com.belremex.cccone.domainobjects;

import java.util.Date;

public class ReferenceDataRequestItem {

    public final ReferenceDataType type;
    public final Date modifiedDateTime;
    public final Integer repairFacilityID;
    public final Long userID;

    /**
     * The shorter constructors delegate to the four-argument one, passing null for omitted IDs;
     * the boxed Integer and Long types allow that null.
     */
    public ReferenceDataRequestItem(ReferenceDataType type, Date modifiedDateTime) {
        this (type, modifiedDateTime, null, null);
    }

    public ReferenceDataRequestItem(ReferenceDataType type, Date modifiedDateTime, Integer repairFacilityID) {
        this (type, modifiedDateTime, repairFacilityID, null);
    }

    public ReferenceDataRequestItem(ReferenceDataType type, Date modifiedDateTime, Integer repairFacilityID, Long userID) {
        this.type = type;
        this.modifiedDateTime = modifiedDateTime;
        this.repairFacilityID = repairFacilityID;
        this.userID = userID;
    }
}
