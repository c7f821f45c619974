/*
 * Turns a possibly null status string into one of four pay period states, matching without regard
 * to case and falling back to Unknown.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.models

enum class PayPeriodStatus(val value: String) {
    Unknown("unknown"),
    Unused("unused"),
    Pending("pending"),
    Finalized("finalized");

    companion object {
        fun create(value: String?): PayPeriodStatus {
            return PayPeriodStatus.entries
                .firstOrNull { it.value.equals(value?.lowercase(), ignoreCase = true) }
                ?: Unknown
        }
    }
}
