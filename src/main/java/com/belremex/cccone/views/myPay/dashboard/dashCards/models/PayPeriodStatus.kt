/*
 * Maps pay period status strings to enum entries, ignoring case.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

enum class PayPeriodStatus(val value: String) {
    Unknown("unknown"),
    Unused("unused"),
    Pending("pending"),
    Finalized("finalized");

    companion object {
        fun fromString(value: String?): PayPeriodStatus {
            // Null or unmatched input falls back to Unknown.
            return entries.firstOrNull { it.value.equals(value?.lowercase(), ignoreCase = true) } ?: Unknown
        }
    }
}
