/*
 * Invoice payment kinds, each pairing a numeric code with a display label; the default enum
 * serializer writes the constant name, not rawValue.
 */
package com.belremex.cccone.domainObjects.rfcloud.invoice

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class InvoicePaymentType(override val rawValue: Int): RawRepresentable<Int> {
    OnAccount(1),
    COD(2),
    CreditCard(3);

    val displayName: String
        get() = when(this) {
            OnAccount -> "On Account"
            COD -> "C.O.D."
            CreditCard -> "Credit Card"
        }

    companion object {
        /**
         * Scans entries in order; an unmatched code such as 0 or 4 gives null.
         */
        fun fromRawValue(rawValue: Int): InvoicePaymentType? {
            return entries.firstOrNull { it.rawValue == rawValue }
        }
    }

}
