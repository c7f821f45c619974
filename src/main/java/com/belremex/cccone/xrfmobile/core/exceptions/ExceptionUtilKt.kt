/*
 * Extension form of ExceptionUtil.isCancellationError, checking the receiver's whole cause chain.
 */
package com.belremex.cccone.xrfmobile.core.exceptions

fun Throwable.isCancellationError(): Boolean {
    return ExceptionUtil.isCancellationError(this)
}
