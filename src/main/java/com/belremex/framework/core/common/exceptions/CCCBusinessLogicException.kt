package com.belremex.framework.core.common.exceptions

/**
 * An exception used to indicate some error condition in the business logic.
 */
open class CCCBusinessLogicException @JvmOverloads constructor(
    msg: String?,
    innerException: Throwable? = null,
    errorCode: Int = 0
) :
    CCCException("${msg.orEmpty()}${if (errorCode != 0) " errorCode=$errorCode" else ""}", innerException) {

    /**
     * Lets Java callers pass an error code without an inner exception; an errorCode of 0 adds
     * nothing to the message.
     */
    constructor(msg: String?, errorCode: Int) : this(msg, null, errorCode)
}
