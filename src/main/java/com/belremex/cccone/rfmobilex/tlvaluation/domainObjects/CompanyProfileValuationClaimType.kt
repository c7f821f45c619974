/*
 * Enumerates the two claim types, each pairing an integer raw value with a display label.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class CompanyProfileValuationClaimType(
    override val rawValue: Int,
    val display: String
) : RawRepresentable<Int> {
    PPV(1, "Vehicle"),
    CRV(2, "Motorcycle");


    /**
     * True only for PPV; CRV yields false.
     */
    val isVehicleClaimType: Boolean
        get() = this == PPV
}
