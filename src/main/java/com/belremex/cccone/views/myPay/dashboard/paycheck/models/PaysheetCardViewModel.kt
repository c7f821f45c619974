/*
 * Builds the view model for the upcoming-pay card on top of PayCardContentViewModel. At
 * construction it uses the card state to decide whether paysheet content is shown, sets the card
 * and action titles, and logs an analytics event when a discrepancy is flagged. onLoadPaysheet
 * later fetches the paysheet through the payroll service and wraps it in a PaysheetViewModel. The
 * nested Factory holds the shared services, so callers pass only the payroll and the state for
 * each card.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.models

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.payroll.EmployeePayrollBase
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetViewModel
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog

class PaysheetCardViewModel(
    employeePayroll: EmployeePayrollBase?,
    state: PayCardState,
    appViewModel: AppViewModel,
    appDialog: ApplicationDialog,
    analyticsService: IAnalyticsService,
    private val payrollService: ICorePayrollManagementService,
    private val workfileService: IWorkfileService,
    hasUpcomingPaysheetDiscrepancy: Boolean = false
) : PayCardContentViewModel(employeePayroll, state, appViewModel, appDialog, analyticsService, hasUpcomingPaysheetDiscrepancy)  {
    override val displayContent: Boolean

    init {
        // If payroll type is Limited and the status is pending, the action title becomes View Worksheet
        displayContent = !(state.type == PayTrackingType.Limited && state.status == PayCardStatus.Pending)
        title = "UPCOMING PAY"
        // The label follows displayContent, so the Limited and Pending card offers the worksheet
        // instead of the paysheet.
        actionTitle = if (displayContent) "VIEW PAYSHEET" else "VIEW WORKSHEET"

        // The event is logged once for each constructed card, not each time the card is shown.
        if (hasUpcomingPaysheetDiscrepancy) {
            analyticsService.trackEvent("Pay", "mp_discrepancy", null)
        }
    }

    suspend fun onLoadPaysheet(isWorksheet: Boolean, payrollInfo: EmployeePayrollBase, hasHRPay: Boolean) : PaysheetViewModel {
        // The paysheet id comes from the payrollInfo argument, not from the employeePayroll the
        // card was built with, and the call suspends until the service returns.
        val paysheet = payrollService.getPaysheet(appViewModel.userId, payrollInfo.paysheetId)
        return PaysheetViewModel(isPayRequestEnabled(), hasHRPay, paysheet, isWorksheet, analyticsService, appViewModel, payrollService, workfileService, appDialog)
    }

    class Factory(
        private val appViewModel: AppViewModel,
        private val appDialog: ApplicationDialog,
        private val analyticsService: IAnalyticsService,
        private val payrollService: ICorePayrollManagementService,
        private val workfileService: IWorkfileService
    ) {

        /**
         * The discrepancy flag is never passed here, so cards built by the factory take the
         * default of false and never log the discrepancy event.
         */
        fun create(employeePayroll: EmployeePayrollBase?, state: PayCardState) : PaysheetCardViewModel {
            return PaysheetCardViewModel(employeePayroll, state, appViewModel, appDialog, analyticsService, payrollService, workfileService)
        }

    }
}
