package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Specifies the type of value that is represented by an insurance deductible value.
 */
enum class InsuranceDeductibleType private constructor(private val enumVal: Int) : Identifiable<Int> {
    /**
     * The deductible value is a flat amount.
     */
    Amount(1),
    /**
     * The deductible value is a percentage.
     */
    Percent(2),

    /**
     * The deductible value is an actual cash value.
     */
    ActualCashValue(3)
    /**
     * The semicolon ends the constants so the id property can follow.
     */
    ;
    /**
     * Exposes the numeric constructor value, Amount 1 to ActualCashValue 3, as the Identifiable
     * id.
     */
    override val id: Int
        get() = enumVal

}
