package com.belremex.cccone.domainobjects;

import java.util.Date;

/**
 * This class represents a Work File Document.
 */
public class WorkfileDocument {

    /** The document blob. */
    public String document;
    /** The document type. */
    public final WorkfileDocumentType documentType;
    /** The document created date and time. */
    public Date createdDateTime;
    /** The document modified date and time. */
    public Date modifiedDateTime;

    /**
     * Instantiates a new workfile document.
     *
     * @param document The document blob
     * @param documentType The document type
     */
    public WorkfileDocument(String document, WorkfileDocumentType documentType) {
        // Only the blob and type are set; both timestamps stay null until assigned, and the type
        // cannot be changed afterwards.
        this.document = document;
        this.documentType = documentType;
    }
}
