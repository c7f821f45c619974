package com.belremex.cccone.domainobjects;

import java.util.Date;

/**
 * Represents a single repair phase that has been defined by the repair facility.
 */
public class RepairPhase {

    /**
     * These names are public and not final, so any code can reassign them at runtime.
     */
    public static String StartedPhaseName = "Started";
    public static String ArrivedPhaseName = "Arrived";
    public static String DeliveredPhaseName = "Delivered";
    public static String CompletedPhaseName = "Completed";

    /**
     * Gets or sets the ID of the repair phase.
     */
    public long id;

    /**
     * Gets or sets the name of the repair phase.
     */
    public String name;

    /**
     * Gets or sets a value indicating whether this instance is milestone.
     */
    public boolean isMilestone;

    /**
     * Gets or sets the original start date and time.
     */
    public Date originalStartDateTime;

    /**
     * Gets or sets the scheduled complete date and time.
     */
    public Date scheduledCompleteDateTime;

    /**
     * Gets or sets the completed date and time.
     */
    public Date completedDateTime;

    /**
     * Gets or sets a value indicating whether this instance is complete.
     */
    public boolean isComplete;
}
