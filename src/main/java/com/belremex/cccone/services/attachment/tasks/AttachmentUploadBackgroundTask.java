package com.belremex.cccone.services.attachment.tasks;

import com.belremex.cccone.domainobjects.WorkFileAttachment;
import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTask;
import com.belremex.core.android.tasks.BackgroundTask;
import com.belremex.core.android.tasks.BackgroundTaskPriority;

import java.util.List;

/**
 * The {@link AttachmentUploadBackgroundTask} class represents
 * a background task related to attachment processing.
 */
public final class AttachmentUploadBackgroundTask extends BackgroundTask implements IBackgroundTask {

    //region Private Fields
    private static final long serialVersionUID = -7200548446516979913L;
    //endregion

    /**
     * Attachment identifier
     */
    public final String attachmentId;
    /**
     * WorkFile identifier
     */
    public final long workFileID;
    /**
     * The related WorkFileAttachment object
     */
    public final WorkFileAttachment workFileAttachment;
    /**
     * The list of the attachment parts to load and/or upload
     */
    public final List<String> parts;
    /**
     * Marks an attachment image bits which should be updated
     */
    public final boolean isImageBufferDirty;

    /**
     * Defaults to Normal priority.
     */
    public AttachmentUploadBackgroundTask(WorkFileAttachment workFileAttachment) {
        this(workFileAttachment, BackgroundTaskPriority.Normal);
    }

    /**
     * workFileAttachment must be non-null since its fields are read at once; no validation of guid
     * or workFileID is done here.
     */
    public AttachmentUploadBackgroundTask(WorkFileAttachment workFileAttachment, final BackgroundTaskPriority priority) {
        super(true);

        // These values are copied at construction time, so later edits to workFileAttachment's
        // guid, id or dirty flag are not reflected, while parts shares the same list.
        this.attachmentId = workFileAttachment.guid;
        this.workFileID = workFileAttachment.workFileID;
        this.workFileAttachment = workFileAttachment;
        this.parts = workFileAttachment.parts;
        this.isImageBufferDirty = workFileAttachment.isImageBufferDirty;
        this.priority = priority;
    }
}
