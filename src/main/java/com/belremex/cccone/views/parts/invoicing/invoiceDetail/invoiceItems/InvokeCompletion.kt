/*
 * Runs the optional suspend completion inside the caller's coroutine.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

internal suspend fun invokeCompletion(completion: (suspend () -> Unit)?) {
    // A null completion is a no-op.
    completion?.invoke()
}
