/*
 * Runs the pending suspend callback if one is set, then clears it. If the callback throws, it
 * stays stored.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.runtime.MutableState

private suspend fun clearPartCompletionFirst(
    flagPartCompletionState: MutableState<(suspend () -> Unit)?>
) {
    flagPartCompletionState.value?.invoke()
    flagPartCompletionState.value = null
}
