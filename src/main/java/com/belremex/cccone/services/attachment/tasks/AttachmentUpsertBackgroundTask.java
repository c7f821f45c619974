/*
 * Carries the data for a background task that upserts one attachment: its identifier, its type,
 * its extension block and an optional list of parts, plus the priority inherited from
 * BackgroundTask. The short constructor delegates to the full one with null parts and Normal
 * priority. The full constructor stores every value as given and checks no input for null or
 * empty.
 */
package com.belremex.cccone.services.attachment.tasks;

import com.belremex.cccone.domainobjects.AttachmentType;
import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTask;
import com.belremex.core.android.tasks.BackgroundTask;
import com.belremex.core.android.tasks.BackgroundTaskPriority;

import java.util.List;

public class AttachmentUpsertBackgroundTask extends BackgroundTask implements IBackgroundTask {

    private static final long serialVersionUID = 2508319278091773443L;

    /**
     * Attachment identifier
     */
    public final String attachmentID;
    /**
     * Attachment extension block
     */
    public final String extension;
    /**
     * Attachment type
     */
    public final AttachmentType attachmentType;
    /**
     * The list of the attachment parts to load and/or upload
     */
    public final List<String> parts;

    public AttachmentUpsertBackgroundTask(String attachmentID, AttachmentType attachmentType, String extension) {
        this(attachmentID, attachmentType, extension, null, BackgroundTaskPriority.Normal);
    }

    public AttachmentUpsertBackgroundTask(String attachmentID, AttachmentType attachmentType, String extension, List<String> parts, BackgroundTaskPriority priority) {
        super(true);

        this.attachmentID =  attachmentID;
        this.extension = extension;
        this.attachmentType = attachmentType;
        this.parts = parts;
        // priority is a field of the base class, so it is assigned after super instead of being
        // passed to it.
        this.priority = priority;
    }
}
