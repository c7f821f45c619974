package com.belremex.cccone.rfmobilex.parts

/**
 * Scopes for parts subfeatures
 */
class InvoicingScopes {
    /**
     * The scope name must match the string used when the invoice detail scope is created, or
     * scoped lookups fail.
     */
    companion object {
        /** The scope used to store invoice detail screen related dependencies **/
        val invoiceDetail = "InvoiceScanDetailScope"
    }
}
