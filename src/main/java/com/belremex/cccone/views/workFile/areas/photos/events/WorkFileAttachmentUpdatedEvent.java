package com.belremex.cccone.views.workFile.areas.photos.events;

import com.belremex.cccone.domainobjects.WorkFileAttachment;
import com.belremex.cccone.views.workFile.models.WorkFileModel;

/**
 * A workfile attachment was updated.
 */
public final class WorkFileAttachmentUpdatedEvent
{
    /**
     * Both fields are final and set only in the constructor, so each event object is a fixed
     * snapshot for its listeners.
     */
    public final WorkFileAttachment workFileAttachment;
    public final WorkFileModel workFile;

    /**
     * @param workFileAttachment The attachment that was updated.
     * @param workFile The workfile the attachment belongs to.
     */
    public WorkFileAttachmentUpdatedEvent(WorkFileAttachment workFileAttachment, WorkFileModel workFile)
    {
        this.workFileAttachment = workFileAttachment;
        this.workFile = workFile;
    }
}
