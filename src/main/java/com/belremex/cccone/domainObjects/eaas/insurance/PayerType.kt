/*
 * Lists who pays, with raw values 1 through 6 in declaration order, each constant serialized under
 * its PascalCase SerialName.
 */
package com.belremex.cccone.domainObjects.eaas.insurance

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PayerType(override val rawValue: Int) : RawRepresentable<Int> {
    /**
     * Raw values start at 1, so no payer has raw value 0.
     */
    @SerialName("Fleet")
    FLEET(1),
    @SerialName("InsuranceCompany")
    INSURANCE_COMPANY(2),
    @SerialName("Internal")
    INTERNAL(3),
    @SerialName("Other")
    OTHER(4),
    @SerialName("SelfPay")
    SELF_PAY(5),
    @SerialName("Warranty")
    WARRANTY(6)
}
