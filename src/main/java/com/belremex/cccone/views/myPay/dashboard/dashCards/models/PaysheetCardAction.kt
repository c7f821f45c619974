/*
 * Dashboard card action for a core paysheet. onAction fetches the paysheet and its pay requests,
 * then stores both in the paysheet cache. The card status and the real-time flag decide whether
 * the card is labelled as a paysheet or a worksheet. Service failures are tagged in analytics and
 * rethrown. onError shows a dialog naming the same document type.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.services.payroll.PayrollManagementServiceError
import com.belremex.cccone.views.myPay.paySheet.PaysheetCache
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog

class PaysheetCardAction(
    status: PayCardStatus,
    payPeriodStatus: PayPeriodStatus,
    isRealtime: Boolean,
    val hasHRPay: Boolean,
    val paysheetId: Long,
    private val appViewModel: AppViewModel,
    private val appDialog: ApplicationDialog,
    private val analyticsService: IAnalyticsService,
    private val pendoService: IAndroidPendoService,
    private val payrollService: ICorePayrollManagementService,
    private val paysheetCache: PaysheetCache
): IPayCardAction {
    /**
     * This is false only for a pending card that is not real-time; for example, Pending with
     * isRealtime false gives a worksheet.
     */
    val isPaysheet: Boolean = status != PayCardStatus.Pending || isRealtime

    /**
     * Uses the inverse of the isPaysheet condition, so the button label always matches the dialog
     * wording.
     */
    override val actionDescription: String =
        if (status == PayCardStatus.Pending && !isRealtime) "VIEW WORKSHEET" else "VIEW PAYSHEET"

    /**
     * Finalized and Unknown periods disable pay requests.
     */
    val isPayRequestEnabled =
        payPeriodStatus == PayPeriodStatus.Unused || payPeriodStatus == PayPeriodStatus.Pending

    override suspend fun onAction() {
        try {
            pendoService.track("View-paysheet-button");

            // The paysheet is fetched before the pay requests. The cache is written only after
            // both calls succeed, so a failure in either call skips the save.
            val paysheet = this.payrollService.getPaysheet(appViewModel.userId, paysheetId)
            val payRequests = this.payrollService.getPayRequests(paysheetId, appViewModel.userId)
            paysheetCache.savePaysheetAndPayRequests(paysheet, payRequests, paysheetId.toInt())
        } catch (ex: Exception) {
            // Only these two service errors get analytics events; other exceptions are rethrown
            // untracked.
            if (ex is PayrollManagementServiceError.GetPaysheetError) {
                analyticsService.trackEvent("Pay", "mp_error_paysheet", null)
            }

            if (ex is PayrollManagementServiceError.GetPayRequestsError) {
                analyticsService.trackEvent("Pay", "mp_error_pr", null);
            }

            // Rethrown so the caller still sees the failure after tracking.
            throw ex
        }
    }

    override fun onError(error: Throwable) {
        val type = if (isPaysheet) "Paysheet" else "Worksheet"
        appDialog.displayError(error, "Unable to download $type", "Download $type failed")
    }

}
