/*
 * Holds the flags and statuses a pay card is drawn from, and derives the card's status title and
 * colour. With HR pay on, a Finalized status is titled Processing.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.models

import androidx.compose.ui.graphics.Color

data class PayCardState(
    val isHRPayEnabled: Boolean,
    var isContractor: Boolean,
    var type: PayTrackingType,
    var status: PayCardStatus,
    var payPeriodStatus: PayPeriodStatus
) {
    fun cardStatusTitle(): String {
        return if (isHRPayEnabled) {
            if (status == PayCardStatus.Finalized) "Processing" else status.title
        } else {
            status.title
        }
    }

    fun cardStatusColor(): Color {
        return status.statusColor
    }
}
