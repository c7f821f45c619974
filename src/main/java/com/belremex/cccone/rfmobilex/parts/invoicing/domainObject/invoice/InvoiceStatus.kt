/*
 * Lists the three invoice states, each paired with a fixed integer raw value exposed through the
 * RawRepresentable interface.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoice

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class InvoiceStatus(
    override val rawValue: Int,
) : RawRepresentable<Int> {
    Draft(1),
    Completed(2),
    Void(3)
}
