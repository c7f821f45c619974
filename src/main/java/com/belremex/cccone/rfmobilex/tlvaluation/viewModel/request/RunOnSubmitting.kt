/*
 * Calls the submitting callback once on the caller's thread, adding no handling.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request

internal fun runOnSubmitting(onSubmitting: () -> Unit) {
    onSubmitting()
}
