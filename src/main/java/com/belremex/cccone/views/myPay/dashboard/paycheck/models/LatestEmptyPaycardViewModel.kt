/*
 * Picks the placeholder text for an empty latest pay card from two flags: whether HR pay is
 * enabled and whether the user is a contractor.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.models

class LatestEmptyPaycardViewModel(
    hasHRPay: Boolean,
    isContractor: Boolean
) {
    val description: String

    init {
        this.description = if (hasHRPay) {
            if (isContractor) "No payments available yet." else "No paystubs available yet."
        } else {
            "No paysheets available yet."
        }
    }
}
