/*
 * Lists the wage structures a paysheet can have; the two combined values mark mixed flat-rate and
 * hourly work, with the first-named kind leading. toPayType and toAnalyticLabel collapse each
 * combined value to its leading kind, and isCombined detects them.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView

enum class PaysheetWageType {
    FlatRate,
    Hourly,
    Salary,
    FlatRateHourly,
    HourlyFlatRate;

    fun toPayType(): PaysheetWageType =
        when (this) {
            FlatRate,
            FlatRateHourly -> FlatRate
            Hourly,
            HourlyFlatRate -> Hourly
            Salary -> Salary
        }

    fun toAnalyticLabel(): String =
        when (this) {
            FlatRate,
            FlatRateHourly -> "flat"
            Hourly,
            HourlyFlatRate -> "hourly"
            Salary -> "salary"
        }

    companion object {
        fun isCombined(type: PaysheetWageType): Boolean {
            return type in listOf(FlatRateHourly, HourlyFlatRate)
        }
    }
}
