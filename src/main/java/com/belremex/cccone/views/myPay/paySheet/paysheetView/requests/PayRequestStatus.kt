/*
 * Maps raw pay request status strings to four known states, ignoring case, and returns null for
 * unknown or null input.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.requests

enum class PayRequestStatus(val value: String) {
    PENDING("pending"),
    APPLIED("applied"),
    DISCARDED("discarded"),
    OBSOLETE("obsolete");

    companion object {
        fun create(rawValue: String?): PayRequestStatus? =
            entries.firstOrNull { it.value.equals(rawValue, true) }
    }
}
