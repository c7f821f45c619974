/*
 * Enumerates the states of a valuation request, each carrying a raw string value.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class TLValuationRequestStatus(override val rawValue: String): RawRepresentable<String> {
    Submitted("SUBMITTED"),
    /**
     * The raw value contains a space, unlike the constant name.
     */
    NotSubmitted("NOT SUBMITTED"),
    Valued("VALUED")
}
