package com.belremex.cccone.services.applicationMigration.steps

import com.belremex.cccone.domainobjects.WorkFileAttachment

/// <summary>
/// A background task for uploading an attachment.
/// </summary>
class AttachmentUploadBackgroundTask : BackgroundTask(), IAttachmentUploadBackgroundTaskConvertible {
    companion object {
        /**
         * Must equal the UID that CustomObjectInputStream maps to this class, or stored tasks
         * resolve elsewhere.
         */
        private const val serialVersionUID = 6194361819138204669L
    }

    /// The unique identifier for the attachment.
    val attachmentId: String = ""

    /// Indicates whether or not the image buffer needs to be flushed to the server firstly.
    var isImageBufferDirty: Boolean = false
        private set

    /// The workfile attachment to upload.
    var workFileAttachment: WorkFileAttachment? = null
        private set


    /// The ID of the workfile the attachment is associated with.
    var workFileID: Long = 0
        private set

    override fun toRealAttachmentUploadBackgroundTask(): com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask? {
        // Throws ClassCastException when the attachment is null or not convertible, rather than
        // returning null.
        val workFileAttachment = (this.workFileAttachment as IWorkfileAttachmentConvertible).toRealWorkfileAttachment()

        if (workFileAttachment != null) {
            // Forced dirty so the converted task re-sends the image buffer regardless of this
            // task's own flag.
            workFileAttachment.isImageBufferDirty = true
            return com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask(workFileAttachment)
        }

        return null
    }
}
