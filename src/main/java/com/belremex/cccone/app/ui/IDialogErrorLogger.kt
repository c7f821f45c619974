package com.belremex.cccone.app.ui

/**
 * Reports an error. The message may be null.
 */
interface IDialogErrorLogger {
    fun logError(throwable: Throwable, message: String?)
}
