/*
 * Holds one extra pay entry with a required amount, optional hours and a type string.
 */
package com.belremex.cccone.domainobjects.payroll

data class PaysheetOtherPay(
        var id: Int,
        var description: String,
        var hours: Double?,
        var amount: Double,
        var otherPayType: String) {
}
