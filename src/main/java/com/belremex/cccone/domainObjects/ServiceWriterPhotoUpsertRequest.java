package com.belremex.cccone.domainobjects;

/**
 * Represents the data object request to be passed to the service writer photo upsert service.
 */
public class ServiceWriterPhotoUpsertRequest {

    /**
     * Gets the attachment GUID of the photo.
     */
    public final String attachmentGuid;

    /**
     * Gets the ID of the issuing service writer worker.
     */
    public final int workerId;

    /**
     * Initializes a new instance of the ServiceWriterPhotoUpsertRequest class.
     * @param attachmentGuid The attachment GUID of the photo.
     * @param workerId The ID of the issuing service writer worker.
     */
    public ServiceWriterPhotoUpsertRequest(final String attachmentGuid, final int workerId) {
        // No validation; a null GUID is stored as is.
        this.attachmentGuid = attachmentGuid;
        this.workerId = workerId;
    }
}
