/*
 * Signals that a workfile could not be loaded, sorted by Type, and each Type maps to a user-facing
 * message. The exception's own message stays null, since Exception() gets no text.
 */
package com.belremex.framework.core.common.exceptions

/**
 * Thrown when a workfile can't be loaded.
 */
class WorkfileLoadException(val type: Type, val throwable: Throwable? = null, val info: String? = "") :
    Exception() {

    enum class Type {
        Generic,
        Exception,
        Closed,
        IncorrectLocation,
        CentralReviewActionRequired;

        /**
         * Generic and Exception both fall through to the default text, which asks for a manual
         * open.
         */
        fun message() = when (this) {
            Closed -> "The workfile is closed and no longer available."
            IncorrectLocation -> "The workfile is not available at this location."
            CentralReviewActionRequired -> "Workfile has a pending change request and cannot be edited."
            else -> "Please open the workfile manually."
        }
    }
}
