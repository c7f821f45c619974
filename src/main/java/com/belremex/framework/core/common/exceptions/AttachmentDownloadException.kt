package com.belremex.framework.core.common.exceptions

// User tried to download an attachment but something went wrong with the download itself.
class AttachmentDownloadException(message: String, attachmentId: String?, innerEx: Throwable? = null) :
    CCCException(message, innerEx) {
    /**
     * Built once at construction; a null attachmentId prints as "null" in the details.
     */
    private val msg = "$message\nDetails:\nattachmentId: $attachmentId"

    override fun getLocalizedMessage(): String {
        return msg
    }
}
