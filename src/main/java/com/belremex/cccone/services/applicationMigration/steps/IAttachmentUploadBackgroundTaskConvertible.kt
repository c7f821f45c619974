package com.belremex.cccone.services.applicationMigration.steps

/**
 * Defines methods for converting an AttachmentUploadBackgroundTask to the real version of the real AttachmentUploadBackgroundTask.
 */
interface IAttachmentUploadBackgroundTaskConvertible {

    /**
     * Null when the wrapped attachment cannot be converted.
     */
    fun toRealAttachmentUploadBackgroundTask(): com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask?
}
