package com.belremex.cccone.views.parts.invoicing

import kotlinx.serialization.Serializable

/** Navigation routes for the parts invoicing flow.
 *
 *
 * Each route is a [Serializable] object. Data classes carry their screen
 * state through navigation as JSON strings.
 */
object NavigationRoutes {
    /**
     * An object, as this screen takes no arguments.
     */
    @Serializable
    object Invoices

    @Serializable
    data class InvoiceDetail
        (
        /** Serialised invoice detail state as a JSON string. */
        val invoiceDetailStateJson: String,
    )

    @Serializable
    data class InvoiceItems
        (
        /** Serialised invoice items state as a JSON string. */
        val invoiceItemsStateJson: String,
        val scopeId: String,
    )

    @Serializable
    data class VendorSearch
        (
        /** Serialized vendor search model as a JSON string. */
        val modelJson: String,
    )

    /**
     * Omitting isNewPart means false, so the part is treated as existing.
     */
    @Serializable
    data class InvoicePartDetail(
        val itemDetailStateJson: String,
        val isNewPart: Boolean = false,
        val scopeId: String,
    )

    @Serializable
    data class RepairOrderParts
        (
        val modelJson: String,
    )

    /**
     * Carries only an image identifier, not serialized screen state like the other data routes.
     */
    @Serializable
    data class InvoicePreview(
        val imageGUID: String,
    )
}
