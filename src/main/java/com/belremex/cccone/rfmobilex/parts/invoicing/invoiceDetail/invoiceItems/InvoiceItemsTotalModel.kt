/*
 * Holds the received parts total and an optional variance for display. A null or zero variance
 * counts as no variance, and amounts are formatted through CurrencyFormatter, with " variance"
 * appended to the variance text.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import com.belremex.cccone.xrfmobile.core.currency.CurrencyFormatter
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceItemsTotalModel(val invoiceTotal: Double, val variance: Double?) {
    val hasVariance: Boolean get() = variance ?: 0.0 != 0.0

    val invoiceTotalFormatted: String get() = CurrencyFormatter().format(invoiceTotal)

    val varianceDisplay: String? get() {
        if (variance == null || variance == 0.0) {
            return null
        }

        return CurrencyFormatter().format(variance!!) + " variance"
    }
}
