/*
 * Holds the titles and rows of one RO's pay history screen, and sends an analytics event when a
 * pay request is added from it.
 */
package com.belremex.cccone.views.myPay.paySheet.payHistory

import com.belremex.framework.core.common.analytics.IAnalyticsService

class PaysheetPayHistoryViewModel(
    roNumber: String,
    val leftTitle: String,
    val rightTitle: String,
    val items: List<PaysheetPayHistoryItemViewModel>,
    private val analyticsService: IAnalyticsService,
) {
    val title = "Pay History"

    val id = roNumber

    /**
     * Shadows the constructor parameter, so "1234" gives roNumber "RO# 1234" while id keeps
     * "1234".
     */
    var roNumber = "RO# $roNumber"

    fun trackPayRequestAddFromHistory() {
        analyticsService.trackEvent("Pay", "mp_pr_add", "history")
    }
}
