/*
 * Builds the pay-history screen model for an other pay request row, one tied to the paysheet
 * rather than to a repair order. It takes the request id and type from the inherited payRequest
 * and fetches the history for this paysheet from the payroll service. It then merges the submitted
 * and reviewed entries newest first and titles the result with the row's title and the paysheet's
 * pay period.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.requests

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.payroll.PaysheetBase
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.services.payroll.PayrollManagementServiceError
import com.belremex.cccone.views.myPay.paySheet.payHistory.PaysheetPayHistoryItemViewModel
import com.belremex.cccone.views.myPay.paySheet.payHistory.PaysheetPayHistoryViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetWageType
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.tools.DateTimeUtil
import com.belremex.framework.ui.android.ApplicationDialog

class OtherPayRequestRowViewModel(
    isPayRequestEnabled: Boolean,
    request: PayRequest,
    paysheet: PaysheetBase,
    hasHRPay: Boolean,
    appDialog: ApplicationDialog,
    analyticsService: IAnalyticsService,
    private val payrollService: ICorePayrollManagementService,
    private val appViewModel: AppViewModel,
    paysheetType: PaysheetWageType,
) : PayRequestRowViewModel(
    isPayRequestEnabled = isPayRequestEnabled,
    request = request,
    paysheet = paysheet,
    hasHRPay = hasHRPay,
    appDialog = appDialog,
    analyticsService = analyticsService,
    paysheetType = paysheetType
) {
    override suspend fun onViewPayHistory(): PaysheetPayHistoryViewModel {
        val payRequestId = this.payRequest?.payRequestId
        val payRequestType = this.payRequest?.payRequestType

        // The id and the type are both needed to identify the request to the service. If either is
        // null, the lookup fails with GetPayHistoryError before the service is called.
        if (payRequestType == null || payRequestId == null) {
            throw PayrollManagementServiceError.GetPayHistoryError(message = "Missing PayRequest Id or Type")
        }

        // hasHRPay is passed through unchanged, and the paysheet id is used in place
        // of a repair order.
        val response = this.payrollService.getOtherPayRequestHistory(
            userId = this.appViewModel.userId.toInt(),
            workerId = this.appViewModel.workerId,
            paysheetId = this.paysheet.id,
            otherPayRequestId = payRequestId,
            payRequestType = payRequestType,
            hasHRPay = this.hasHRPay
        )

        val historySubmitted = response.submittedRequests.map {
            PaysheetPayHistoryItemViewModel(it)
        }
        val historyReviewed = response.reviewedRequests.map {
            PaysheetPayHistoryItemViewModel(it)
        }

        // This is the same merge as the labor row: submitted entries first, then reviewed ones,
        // stably sorted by modifiedDate with the newest at the top, so ties keep submitted entries
        // ahead.
        val historyToDisplay = arrayListOf<PaysheetPayHistoryItemViewModel>()

        historyToDisplay.addAll(historySubmitted)
        historyToDisplay.addAll(historyReviewed)

        if (historyToDisplay.size > 1) {
            historyToDisplay.sortByDescending {
                it.modifiedDate
            }
        }

        // Both ends of the pay period use the MM/dd pattern, so the range shows a two-digit month
        // and day with no year.
        val formattedDateRangeStart = DateTimeUtil.convertToString(
            date = paysheet.payPeriodStartDate, format = "MM/dd"
        )
        val formattedDateRangeEnd = DateTimeUtil.convertToString(
            date = paysheet.payPeriodEndDate, format = "MM/dd"
        )
        val dateRangeDisplay = "$formattedDateRangeStart - $formattedDateRangeEnd"

        // Unlike the labor row, the row title goes on the left and the pay period on the right.
        // roNumber falls back to an empty string because this path never requires a repair order
        // number.
        return PaysheetPayHistoryViewModel(
            roNumber = this.payRequest?.repairOrderNumber ?: "",
            leftTitle = this.title,
            rightTitle = dateRangeDisplay,
            items = historyToDisplay,
            analyticsService = analyticsService
        )
    }
}
