package com.belremex.cccone.domainobjects;

/**
 * Request class capturing information required to create an opportunity.
 */
public class OpportunityCreateRequest {

    /**
     * Gets or sets the repair facility ID.
     */
    public int repairFacilityID;

    /**
     * Gets or sets the data for the vehicle to include with the opportunity.
     */
    public Vehicle vehicle;

    /**
     * Gets or sets the vehicle owner contact information.
     */
    public WorkfileContact vehicleOwnerContact;

    /**
     * Gets or sets a value indicating whether the vehicle owner is insured.
     */
    public boolean isVehicleOwnerInsured;

    /**
     * Gets or sets the primary photo GUID.
     */
    public String primaryPhotoGuid;

    /**
     * Gets or sets the size of the primary photo attachment.
     */
    public int primaryPhotoAttachmentSize;
}
