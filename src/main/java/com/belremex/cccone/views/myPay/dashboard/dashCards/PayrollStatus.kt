/*
 * Maps a raw status string and a net pay amount to a display status, with "paid" taking precedence
 * over the amount.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards

import java.util.Locale

enum class PayrollStatus {
    NONE,
    PROCESSING,
    PAID;

    companion object {
        fun create(status: String?, netPay: Double?) : PayrollStatus {
            // Case-insensitive, so "PAID" gives PAID. Any other or null status gives PROCESSING
            // with netPay 1200.0, and NONE with null or 0.0.
            return when (status?.lowercase(Locale.ROOT)) {
                "paid" -> PAID
                else -> {
                    when {
                        netPay != null && netPay != 0.0 -> PROCESSING
                        else -> NONE
                    }
                }
            }
        }
    }
}
