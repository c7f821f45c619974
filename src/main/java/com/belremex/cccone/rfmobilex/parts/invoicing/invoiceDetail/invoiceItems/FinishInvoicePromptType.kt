/*
 * Closed set of finish prompts: FinishError carries display text and flags, the other three are
 * stateless singletons.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

sealed class FinishInvoicePromptType {
    /**
     * dismissButtonTitle defaults to "CANCEL", but allowDelete and allowEdit have no default and
     * must be passed.
     */
    class FinishError(
        val title: String,
        val errorMessage: String,
        val dismissButtonTitle: String = "CANCEL",
        val allowDelete: Boolean,
        val allowEdit: Boolean
    ) : FinishInvoicePromptType()

    object FinishLater : FinishInvoicePromptType()
    object VarianceDetected : FinishInvoicePromptType()
    object MissingParts : FinishInvoicePromptType()
}
