package com.belremex.cccone.domainobjects

/**
 * Represents enumeration of possible ways of wage payment.
 */
enum class WagePayType(public  val value: Int) {
    /**
     * The numeric values are what asWagePayType matches on, so changing them changes how stored
     * ints map.
     */
    Salary(1),
    Hourly(2),
    FlatRateCommission(3)
}
