package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

/**
 * Status values for invoice scan processing
 */
@Serializable
enum class InvoiceScanStatus(override val rawValue: Int) : RawRepresentable<Int> {
    Processing(1),
    ProcessingFailed(2),
    ReadyForReview(3),
    ReviewComplete(4),
    Duplicate(5),
    Archived(6);

    companion object {
        /**
         * Get InvoiceScanStatus from string representation
         * @param value String representation of the status
         * @return InvoiceScanStatus enum value or null if not found
         */
        fun fromString(value: String): InvoiceScanStatus? {
            // Matches the constant name, ignoring case: "readyforreview" gives ReadyForReview. A
            // spaced form such as "Ready for review" returns null.
            return entries.find { it.name.equals(value, ignoreCase = true) }
        }
    }
}
