package com.belremex.cccone.services.attachment.tasks;

import android.text.TextUtils;

import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTask;
import com.belremex.core.android.tasks.BackgroundTask;
import com.belremex.core.android.tasks.BackgroundTaskPriority;
import com.belremex.framework.core.android.tools.ContractUtils;

import java.util.List;

/**
 * The <code>AttachmentImportBackgroundTask</code> class represents
 * a background task related to attachment image import.
 *
 */
public class AttachmentImportBackgroundTask extends BackgroundTask implements IBackgroundTask {

    private static final long serialVersionUID = -229021743483808710L;
    /**
     * Attachment identifier
     */
    public final String attachmentId;
    /**
     * WorkFile identifier
     */
    public final long workFileID;
    /**
     * The list of the attachment parts to load and/or upload
     */
    public final List<String> parts;

    /**
     * The user id related to the task
     */
    public final Long userID;

    /**
     * Uses Normal priority and null parts; the long userID is boxed into the nullable Long field.
     */
    public AttachmentImportBackgroundTask(String attachmentId, long workFileID, long userID) {
        this(attachmentId, workFileID, BackgroundTaskPriority.Normal, null, userID);
    }

    /**
     * Keeps parts null; userID may be null on this path, unlike the first constructor.
     */
    public AttachmentImportBackgroundTask(String attachmentId, long workFileID, BackgroundTaskPriority priority, Long userID) {
        this(attachmentId, workFileID, priority, null, userID);
    }

    /**
     * Requires a non-empty attachment id and a non-zero work file id.
     */
    public AttachmentImportBackgroundTask(String attachmentId, long workFileID,
                                          BackgroundTaskPriority priority, List<String> parts, Long userID) {
        // The contract checks run after the superclass constructor, so a failed check still throws
        // before any field is assigned.
        super(true);

        // Rejects both null and "" since TextUtils.isEmpty treats either as empty.
        ContractUtils.requireFalse(
                TextUtils.isEmpty(attachmentId),
                "attachmentId  is not valid");
        // Only zero is refused; negative work file ids pass this check.
        ContractUtils.requireFalse(
                workFileID == 0L,
                "workFileID is not valid");

        this.attachmentId = attachmentId;
        this.workFileID = workFileID;
        // Stored as given with no copy, so later changes to the caller's list show through; null
        // is allowed.
        this.parts = parts;
        this.priority = priority;
        this.userID = userID;
    }
}
