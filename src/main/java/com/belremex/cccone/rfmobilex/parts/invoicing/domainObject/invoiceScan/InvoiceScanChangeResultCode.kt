/*
 * Enum of invoice scan change outcomes, each tied to an Int raw value, with readable messages and
 * a lookup from the raw value.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

/**
 * Result of an invoice scan change.
 * @property rawValue [Int]
 */
@Serializable
enum class InvoiceScanChangeResultCode(override val rawValue: Int) : RawRepresentable<Int>{
    Success(0),
    InvalidInvoiceState(1),
    Archived(2)
    ;

    /**
     * String conversion shows these messages instead of the constant names.
     */
    override fun toString(): String {
        return when(this){
            Success -> "Invoice scan saved."
            InvalidInvoiceState-> "Invoice scan was already completed."
            Archived -> "Invoice scan archived."
        }
    }

    companion object{
        fun fromRawValue(rawValue: Int): InvoiceScanChangeResultCode? {
            // Linear search over all entries; an unknown value such as 3 gives null.
            return entries.firstOrNull {it.rawValue == rawValue }
        }
    }
}
