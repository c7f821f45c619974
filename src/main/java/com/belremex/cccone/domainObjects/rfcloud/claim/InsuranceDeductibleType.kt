/*
 * Lists deductible kinds, each bound to an integer code from 1 to 3.
 */
package com.belremex.cccone.domainObjects.rfcloud.claim

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class InsuranceDeductibleType(override val rawValue: Int) : RawRepresentable<Int> {
    Amount (1),
    Percent (2),
    ActualCashValue (3);
    companion object {
        /**
         * A null code or any code outside 1 to 3 matches no entry and returns null.
         */
        fun fromRawValue(value: Int?): InsuranceDeductibleType? = entries.find { it.rawValue == value }
    }
}
