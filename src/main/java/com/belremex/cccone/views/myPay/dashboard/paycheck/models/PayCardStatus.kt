/*
 * Turns a status string into one of six pay card states and gives each state the color and label
 * the card shows.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.models

import androidx.compose.ui.graphics.Color
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.orange

enum class PayCardStatus {
    Unknown,
    Paid,
    Pending,
    Approved,
    Finalized,
    Processing;

    companion object {
        fun fromString(value: String?): PayCardStatus {
            // Matching ignores case, so "PAID" gives Paid, while null or any unlisted text such as
            // "void" gives Unknown.
            return when (value?.lowercase()) {
                "paid" -> Paid
                "pending" -> Pending
                "approved" -> Approved
                "finalized" -> Finalized
                "processing" -> Processing
                else -> Unknown
            }
        }
    }

    val statusColor: Color
        get() {
            return when (this) {
                // Only Pending is orange, and every other state, Unknown included, is green.
                Pending -> orange
                else -> green
            }
        }

    val title: String
        get() {
            return when (this) {
                // Unknown has an empty label.
                Unknown -> ""
                Paid -> "Paid"
                Pending -> "Pending"
                Approved -> "Approved"
                Finalized -> "Finalized"
                Processing -> "Processing"
            }
        }
}
