/*
 * Maps payroll status text to a card status and gives each status its display label and colour.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

import androidx.compose.ui.graphics.Color
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.orange

enum class PayCardStatus
{
    Unknown,
    Paid,
    Pending,
    Approved,
    Finalized,
    Processing,
    ;

    companion object {
        fun fromString(value: String?): PayCardStatus
        {
            // Matching ignores case; null or any unlisted text, such as "paid " with a trailing
            // space, becomes Unknown.
            return when (value?.lowercase())
            {
                "pending" -> Pending
                "paid" -> Paid
                "finalized" -> Finalized
                "processing" -> Processing
                "approved" -> Approved
                else -> Unknown
            }
        }
    }

    val title: String get() {
        return when (this)
        {
            Paid -> "Paid"
            Pending -> "Pending"
            Approved -> "Approved"
            Finalized -> "Finalized"
            Processing -> "Processing"
            // Unknown shows no label.
            Unknown -> ""
        }
    }
    val statusColor: Color get() {
        return when (this)
        {
            // Only Pending and Unknown fall through to orange.
            Paid, Approved, Finalized, Processing -> green
            else -> orange
        }
    }
}
