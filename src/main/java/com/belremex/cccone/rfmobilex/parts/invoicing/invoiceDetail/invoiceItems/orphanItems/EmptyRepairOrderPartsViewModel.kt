/*
 * Supplies fixed title and message text for the empty state shown when no estimate lines remain to
 * link.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems

class EmptyRepairOrderPartsViewModel {
    val title = "No Estimate Lines Available"
    val message = "All remaining estimate lines have already been linked to this invoice."
}
