package com.belremex.cccone.domainobjects;

import java.util.Date;

/**
 * Represents a request to update a workfile's repair phase.
 */
public final class RepairPhaseUpdateRequest {

    /**
     * Gets the repair order id.
     */
    public final long repairOrderID;

    /**
     * Gets the id of the repair phase.
     */
    public final long id;

    /**
     * Gets or sets a value indicating whether this instance is milestone.
     */
    public boolean isMilestone;

    /**
     * Gets or sets the completed date and time.
     */
    public Date completedDateTime;

    /**
     * Gets or sets a value indicating whether this instance is complete.
     */
    public boolean isComplete;

    /**
     * Initializes a new instance of the class.
     *
     * @param id the repair phase id
     * @param repairOrderID the repair order id this repair phase relates to
     */
    public RepairPhaseUpdateRequest (final long id, final long repairOrderID) {
        // Only the two ids are fixed; the remaining fields are mutable and start as false or null.
        this.id = id;
        this.repairOrderID = repairOrderID;
    }
}
