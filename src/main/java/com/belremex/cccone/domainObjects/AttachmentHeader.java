package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.system.Guid;

import java.io.Serializable;
import java.util.Date;

/**
 * Header for an attachment, kept apart from its image data; it is Java-serializable, so fields
 * other than the transient flags persist across serialization.
 */
public class AttachmentHeader implements Serializable {
    private static final long serialVersionUID = 6663428671678412454L;
    public String guid;
    public final Date createDateTime;

    /**
     * Specifies whether any part of the header has changed.
     * Used to keep track of field changes, so that we know whether the entity needs to be saved or not.
     */
    protected transient boolean isDirty;

    /**
     * Specifies whether or not the attachment has been marked as the repair order's primary photo.
     */
    public Boolean isPrimary;

    /**
     * Specifies whether or not an attachment's imageBuffer needs to be saved anywhere.
     * This is a runtime property only and is not serialized.
     */
    public transient boolean isImageBufferDirty;

    /**
     * Initializes a new instance of the com.belremex.cccone.domainobjects.AttachmentHeader class.
     *
     * @param otherHeader the other header to copy
     */
    public AttachmentHeader(AttachmentHeader otherHeader) {
        // Copies references only: the copy shares the same Date instance as the source, so a
        // mutation through either header shows in both.
        this.guid = otherHeader.guid;
        this.createDateTime = otherHeader.createDateTime;
        // The copy keeps both dirty flags, so a dirty source yields a copy that still needs
        // saving.
        this.isDirty = otherHeader.isDirty;
        this.isImageBufferDirty = otherHeader.isImageBufferDirty;
        this.isPrimary  = otherHeader.isPrimary;
    }

    /// <summary>
    /// Initializes a new instance of the AttachmentHeader class.
    /// </summary>
    public AttachmentHeader(String guid, Date createDateTime) {
        this.guid = guid;
        this.createDateTime = createDateTime;
    }

    /**
     * Initializes a new instance of the com.belremex.cccone.domainobjects.AttachmentHeader class.
     */
    public AttachmentHeader() {
        // A fresh header gets a new GUID and the current time; the two-argument constructor leaves
        // both to the caller and allows null.
        guid = Guid.newGuid();
        createDateTime = new Date();
    }

    /**
     * Gets a value indicating whether this entity has changed.
     */
    public boolean isDirty() {
        return isDirty;
    }

    /**
     * Final so subclasses cannot bypass the flag; isDirty is transient and reads false after
     * deserialization.
     */
    public final void setDirty(boolean dirty) {
        isDirty = dirty;
    }
}
