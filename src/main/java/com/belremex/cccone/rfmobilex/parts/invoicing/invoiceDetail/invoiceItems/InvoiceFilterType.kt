/*
 * Four invoice item filters with display names and a case-insensitive parse back from text.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

enum class InvoiceFilterType {
    All,
    Pending,
    Received,
    Flagged;

    override fun toString(): String {
        return when (this) {
            All -> "All"
            Pending -> "Pending"
            Received -> "Received"
            Flagged -> "Flagged"
        }
    }

    companion object {
        fun fromString(value: String): InvoiceFilterType {
            // Matching ignores case, so "pending" gives Pending; text matching no entry makes
            // first throw NoSuchElementException.
            return entries.first { it.toString().equals(value, true) }
        }
    }
}
