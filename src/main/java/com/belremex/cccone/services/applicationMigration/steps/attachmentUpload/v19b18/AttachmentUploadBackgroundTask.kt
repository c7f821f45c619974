package com.belremex.cccone.services.applicationMigration.steps.attachmentUpload.v19b18

import com.belremex.cccone.services.applicationMigration.steps.BackgroundTask
import com.belremex.cccone.services.applicationMigration.steps.IAttachmentUploadBackgroundTaskConvertible
import com.belremex.cccone.services.applicationMigration.steps.IWorkfileAttachmentConvertible

class AttachmentUploadBackgroundTask : BackgroundTask(), IAttachmentUploadBackgroundTaskConvertible {

    /**
     * Kept only so serialized legacy tasks still read; nothing in this class reads it.
     */
    val attachmentId: String = ""

    var workFileID: Long = 0
        private set

    /**
     * Gets a reference to the **XRF.Domain.WorkFileAttachment** instance that is scheduled
     * for background upload.
     */
    var workFileAttachment: com.belremex.cccone.domainobjects.WorkFileAttachment? = null
        private set

    /**
     * Converts this Legacy representation into the new Realization.
     *
     * @return A `AttachmentUploadBackgroundTask` that is fully functional with the Realized model.
     */
    override fun toRealAttachmentUploadBackgroundTask(): com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask? {
        // The cast throws if the attachment is null or does not implement
        // IWorkfileAttachmentConvertible, so a task without an attachment fails here instead of
        // returning null.
        val legacyWorkFileAttachment = this.workFileAttachment
        val reborn =
            (legacyWorkFileAttachment as IWorkfileAttachmentConvertible).toRealWorkfileAttachment()
        return if (reborn != null) {
            // Marked dirty so the new task treats the image buffer as still needing upload.
            reborn.isImageBufferDirty = true
            com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask(reborn)
        } else null
    }

    companion object {
        /**
         * Must stay fixed so Java serialization can still read tasks persisted in this format.
         */
        private const val serialVersionUID: Long = 5879865703752518243L
    }
}
