package com.belremex.cccone.views.workFile.areas.photos.events;

import com.belremex.cccone.domainobjects.WorkFileAttachment;
import com.belremex.cccone.views.workFile.models.WorkFileModel;

/** A photo (workfile attachment) was just deleted. */
public final class PhotoDeletedEvent
{
    /** The attachment which is just deleted. */
    public final WorkFileAttachment deletedAttachment;

    /** The current primary attachment. */
    public final WorkFileAttachment primaryAttachment;

    /** The workfile to which the photo was associated. */
    public final WorkFileModel workFile;

    /**
     * C'tor.
     *
     * @param deletedAttachment The newly deleted attachment.
     * @param primaryAttachment The current primary attachment.
     * @param workFile The workfile to which the photo was associated.
     */
    public PhotoDeletedEvent(WorkFileAttachment deletedAttachment, WorkFileAttachment primaryAttachment, WorkFileModel workFile)
    {
        // All three values are stored as given, with no null check, so a listener must handle
        // whatever the publisher passes, including a null primary attachment.
        this.deletedAttachment = deletedAttachment;
        this.primaryAttachment = primaryAttachment;
        this.workFile = workFile;
    }
}
