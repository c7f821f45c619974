package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

/**
 * Flag reason constants for invoice scan items
 */
@Serializable
enum class InvoiceScanFlagReason(override val rawValue: Int, val description: String) : RawRepresentable<Int> {
    MissingFromOrder(1, "Missing from order"),
    ReceivedDamaged(2, "Receive - Damaged"),
    ReturnNotOrdered(3, "Return - Not ordered"),
    ReturnDamaged(4, "Return - Damaged");

    companion object {
        /**
         * Get InvoiceScanFlagReason from string representation
         * @param value String representation of the flag reason
         * @return InvoiceScanFlagReason enum value or null if not found
         */
        fun fromString(value: String?): InvoiceScanFlagReason? {
            // Matches the constant name, not the description, ignoring case: "returndamaged" gives
            // ReturnDamaged, but "Return - Damaged" gives null. A null value matches no name, so
            // the result is null.
            return entries.find { it.name.equals(value, ignoreCase = true) }
        }
    }
}
