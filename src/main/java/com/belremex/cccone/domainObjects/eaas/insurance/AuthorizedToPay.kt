/*
 * Yes/no/unknown flag whose constants each carry an Int raw value.
 */
package com.belremex.cccone.domainObjects.eaas.insurance

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class AuthorizedToPay(override val rawValue: Int) : RawRepresentable<Int> {
    /**
     * YES is raw value 0 here, the reverse of InjuryIndicator.
     */
    YES(0),
    NO(1),
    UNKNOWN(2)
}
