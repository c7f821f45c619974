/*
 * Says whether a deductible is a fixed amount or a percentage. Serialization writes the SerialName
 * strings, not the raw values.
 */
package com.belremex.cccone.domainObjects.eaas.insurance

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class InsuranceDeductibleType(override val rawValue: Int) : RawRepresentable<Int> {

    @SerialName("Amount")
    AMOUNT(1),

    @SerialName("Percent")
    PERCENT(2)
}
