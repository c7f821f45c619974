/*
 * Abstract view model for one pay request row on a paysheet. Its init block stores the request on
 * the base class and builds the row title from the request type. It adds the labor account name
 * only for "MissingLabor" requests. Subclasses supply the pay history lookup, and the class
 * reports history views to analytics, labelled by wage type.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.requests

import com.belremex.cccone.domainobjects.payroll.PaysheetBase
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PaychangeRequestType
import com.belremex.cccone.views.myPay.paySheet.payHistory.PaysheetPayHistoryViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetWageType
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase.PaysheetRowViewModelBase
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog

abstract class PayRequestRowViewModel(
    isPayRequestEnabled: Boolean,
    request: PayRequest,
    protected val paysheet: PaysheetBase,
    protected val hasHRPay: Boolean,
    appDialog: ApplicationDialog,
    analyticsService: IAnalyticsService,
    val paysheetType: PaysheetWageType
) : PaysheetRowViewModelBase(isPayRequestEnabled, appDialog, analyticsService) {

    /**
     * The three hour values are fixed placeholder strings and never change for any request.
     */
    val assignedHours = "--"
    val paidHours = "--"
    val unpaidHours = "--"

    /**
     * The match is exact and case-sensitive. This is declared above init so it is already set when
     * init reads it.
     */
    private val isHoursViewVisible = request.payRequestType == "MissingLabor"

    init {
        payRequest = request

        // If the type string maps to no known request type, the title starts out empty.
        var titleText: String = PaychangeRequestType.create(request.payRequestType)?.displayName ?: ""

        if(isHoursViewVisible) {
            // Example: a missing-labor request on account "Dept A" gets the title "<display name>
            // - Dept A". With an unknown type the title is just " - Dept A".
            titleText += " - " + request.laborAccountName.orEmpty()
        }

        title = titleText
    }

    abstract suspend fun onViewPayHistory(): PaysheetPayHistoryViewModel?

    fun trackOtherPayRequestHistoryEvent() {
        // Uses category "Pay" and action "mp_pr_history", with the paysheet wage type as the
        // label.
        analyticsService.trackEvent("Pay", "mp_pr_history", paysheetType.toAnalyticLabel())
    }
}
