package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

/**
 * Status of items that make up an invoice scan.
 */
@Serializable
enum class InvoiceScanItemStatus(override val rawValue: Int) : RawRepresentable<Int> {
    Scan(1),
    Add(2),
    Delete(3);

    companion object {
        /**
         * Get InvoiceScanItemStatus from integer raw value
         * @param value Raw value to match
         * @return InvoiceScanItemStatus enum value or null if not found
         */
        fun fromRawValue(value: Int): InvoiceScanItemStatus? {
            // Lookup is by rawValue rather than position, so reordering the constants is harmless.
            // An unknown value such as 4 returns null instead of throwing.
            return entries.find { it.rawValue == value }
        }
    }

    /**
     * Get string representation of the status
     */
    override fun toString(): String {
        // This `when` has no else branch, so adding a constant will not compile until it gets a
        // string here.
        return when (this) {
            Scan -> "Scan"
            Add -> "Add"
            Delete -> "Delete"
        }
    }
}
