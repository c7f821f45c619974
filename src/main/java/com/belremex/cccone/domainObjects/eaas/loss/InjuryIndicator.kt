/*
 * No/yes/unknown injury flag; NO is raw 0 and YES raw 1, the reverse of AuthorizedToPay.
 */
package com.belremex.cccone.domainObjects.eaas.loss

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class InjuryIndicator (override val rawValue: Int): RawRepresentable<Int> {
    NO(0),
    YES(1),
    UNKNOWN(2)
}
