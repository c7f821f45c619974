package com.belremex.cccone.domainobjects;

/**
 * UPD update request.
 */
public class WorkFileSopItemUpdateRequest {

    /** The repair order identifier */
    public final Long workFileID;
    /** The UPD item identifier */
    public final long repairOrderSopItemID;
    /** The status */
    public WorkFileSopItemStatusType status;
    /** Notes */
    public String notes;
    /** Dashboard lights before */
    public Integer dashboardLightsBefore;
    /** Dashboard lights after */
    public Integer dashboardLightsAfter;
    /** Customer Visit ID. */
    public Long customerVisitID;
    /** Whether this is a photo. */
    public boolean isPhoto;
    /** Whether this has a signature. */
    public boolean hasSignature;
    /** The UPD document. */
    public String updDocument;
    /** The attachment size. */
    public Integer attachmentSizeKB;
    /** The attachment extension. */
    public String attachmentExtension;
    /** The attachment header. */
    public WorkFileAttachment attachmentHeader;

    /**
     * Full constructor.
     *
     * @param workFileID          The repair order identifier to which the UPD belongs.
     * @param repairOrderSopItemID The UPD item identifier to update.
     * @param status              The status.
     * @param notes               The notes.
     */
    public WorkFileSopItemUpdateRequest(
            Long workFileID,
            long repairOrderSopItemID,
            WorkFileSopItemStatusType status,
            String notes) {

        // Only these four fields are set here; the other public fields stay null, false or zero
        // until the caller fills them in.
        this.workFileID          = workFileID;
        // The item identifier is a primitive long and cannot be null, unlike the work file
        // identifier above it.
        this.repairOrderSopItemID = repairOrderSopItemID;
        this.status              = status;
        this.notes               = notes;
    }
}
