package com.belremex.framework.core.common.exceptions

/**
 * Attachment couldn't be found.
 */
class AttachmentNotFoundException(message: String) : CCCBusinessLogicException(message)
