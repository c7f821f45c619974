/*
 * Builds the pay-history screen model for a labor pay request row. It reads the repair order id,
 * repair order number and labor account id from the inherited payRequest, and asks the payroll
 * service for that request's history. It then merges the submitted and reviewed entries newest
 * first and titles the result with the repair order number and the row's title.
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
import com.belremex.framework.ui.android.ApplicationDialog

class LaborPayRequestRowViewModel(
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
        val repairOrderId = this.payRequest?.repairOrderId
        val repairOrderNumber = this.payRequest?.repairOrderNumber

        // Both repair order fields are required before any service call. If either is missing, the
        // whole lookup fails with GetPayHistoryError, which the caller must handle.
        if (repairOrderId == null || repairOrderNumber == null) {
            throw PayrollManagementServiceError.GetPayHistoryError(message = "No Repair Order id or Repair Order #")
        }

        // The labor account id is checked only after the repair order fields, so a missing one is
        // reported only when both of those are present.
        val labourAccountId = this.payRequest?.laborAccountId ?: throw PayrollManagementServiceError.GetPayHistoryError(message = "No Labor Accountid")
        val response = payrollService.getLaborPayRequestHistory(
            userId = appViewModel.userId.toInt(),
            workerId = appViewModel.workerId,
            repairOrderId = repairOrderId,
            laborAccountId = labourAccountId
        )

        val historySubmitted = response.submittedRequests.map {
            PaysheetPayHistoryItemViewModel(it)
        }
        val historyReviewed = response.reviewedRequests.map {
            PaysheetPayHistoryItemViewModel(it)
        }

        val historyToDisplay = arrayListOf<PaysheetPayHistoryItemViewModel>()

        historyToDisplay.addAll(historySubmitted)
        historyToDisplay.addAll(historyReviewed)

        // Submitted entries are added first, and sortByDescending is stable, so entries with equal
        // modifiedDate keep submitted ahead of reviewed. For example, submitted at time 3 and
        // reviewed at times 5 and 1 display as 5, 3, 1. Lists of zero or one item skip the sort.
        if (historyToDisplay.size > 1) {
            historyToDisplay.sortByDescending { it.modifiedDate }
        }

        // roNumber carries the raw number while leftTitle adds a prefix, so number 1234 gives "RO#
        // 1234".
        return PaysheetPayHistoryViewModel(
            roNumber = repairOrderNumber,
            leftTitle = "RO# $repairOrderNumber",
            rightTitle = this.title,
            items = historyToDisplay,
            analyticsService = analyticsService
        )
    }
}
