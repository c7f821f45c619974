package com.belremex.cccone.services.worker

import com.belremex.framework.core.common.exceptions.CCCException

class WorkerServiceError : CCCException {
    /** Specific case when there is a request error */
    var isServerError: Boolean = false
        /**
         * Set only during construction, so the flag cannot change after the error is thrown.
         */
        private set

    /** Simple exception with just the message */
    constructor(msg: String) : super(msg)

    /** Exception based on another exception */
    constructor(cause: Throwable) : super(innerException = cause)

    /** Exception based on another exception but with a specific message */
    constructor(msg: String, cause: Throwable) : super(msg, cause)

    /**
     * Only this constructor sets isServerError; the other constructors leave it false.
     */
    constructor(msg: String, hasError: Boolean) : super(msg) {
        isServerError = hasError
    }
}
