/*
 * Assembles dashboard pay cards: for a core or HR payroll record it picks the amount values, the
 * action and the title, then wraps them in content and card models. Empty cards carry only a fixed
 * title and message. The core card always gets a paysheet action, while the HR card switches to a
 * paystub action once the status is Paid or Processing. Both builders derive the title from
 * isCurrent alone.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.domainobjects.payroll.CoreEmployeePayroll
import com.belremex.cccone.domainobjects.payroll.HREmployeePayroll
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.views.myPay.paySheet.PaysheetCache
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.ui.android.ApplicationDialog

object PayCardFactory
{
    fun createEmptyPayCard(isHRPayOnly: Boolean): EmptyPayCardViewModel{
        // HR-only users are told about paystubs, everyone else about paysheets.
        val message = if (isHRPayOnly)
            "No paystubs available yet."
        else
            "No paysheets available yet."
        // The empty card always uses the last-pay-period title.
        return EmptyPayCardViewModel("LAST PAY PERIOD", message)
    }
    fun createCorePayCard(
        hasHRPay: Boolean,
        isRealtime: Boolean,
        status: PayCardStatus,
        payPeriodStatus: PayPeriodStatus,
        isContractor: Boolean,
        isCurrent: Boolean,
        payroll: CoreEmployeePayroll,
        payDay: String? = null,
        appViewModel: AppViewModel,
        appDialog: ApplicationDialog,
        analyticsService: IAnalyticsService,
        pendoService: IAndroidPendoService,
        payrollService: ICorePayrollManagementService,
        paysheetCache: PaysheetCache
    ): PayCardViewModel{
        // Pending non-realtime paysheets show no amounts
        val values = if (isRealtime || status != PayCardStatus.Pending)
        {
            // Contractors get the gross, regular, team and other pay breakdown from
            // ContractorPayCardValues; others use PayCardValuesViewModel.
            if (isContractor)
                ContractorPayCardValues(payroll)
            else
                PayCardValuesViewModel(payroll)
        }
        else
            null

        // Core cards always get a paysheet action; paysheetId is converted to Long for it.
        val action = PaysheetCardAction(
            status,
            payPeriodStatus,
            isRealtime,
            hasHRPay,
            payroll.paysheetId.toLong(),
            appViewModel,
            appDialog,
            analyticsService,
            pendoService,
            payrollService,
            paysheetCache)

        // payDay is passed through raw; fromCorePayroll formats it or drops it when unparseable.
        val content = PayCardContentViewModel.fromCorePayroll(
            payroll,
            status,
            payDay,
            values,
            action)

        val title = if (isCurrent)
            "CURRENT PAY PERIOD"
        else
            "LAST PAY PERIOD"

        return PayCardViewModel(title, content)
    }

    // Takes both HR and core services because the action chosen below may be either kind.
    fun createHRPayCard(
        hasHRPay: Boolean,
        isRealtime: Boolean,
        status: PayCardStatus,
        payPeriodStatus: PayPeriodStatus,
        isContractor: Boolean,
        isCurrent: Boolean,
        payroll: HREmployeePayroll,
        appViewModel: AppViewModel,
        hrPayrollService: IHRPayrollManagementService,
        fsCache: SecureFileSystemCache<*>,
        appDialog: ApplicationDialog,
        analyticsService: IAnalyticsService,
        pendoService: IAndroidPendoService,
        corePayrollService: ICorePayrollManagementService,
        paysheetCache: PaysheetCache
    ): PayCardViewModel
    {
        // Unlike the core card, amounts are built for every status, including Pending.
        val values =
            if (isContractor)
                ContractorPayCardValues(payroll)
            else
                PayCardValuesViewModel(payroll)

        // For example, Paid or Processing opens the paystub by payPeriodId, while Pending,
        // Approved, Finalized or Unknown falls back to the paysheet by paysheetId with the core
        // payroll service.
        val action: IPayCardAction =
            if (status == PayCardStatus.Paid || status == PayCardStatus.Processing)
                PaystubCardAction(
                    isContractor,
                    payroll.payPeriodId,
                    appViewModel,
                    hrPayrollService,
                    fsCache,
                    appDialog,
                    analyticsService)
            else
                PaysheetCardAction(
                    status,
                    payPeriodStatus,
                    isRealtime,
                    hasHRPay,
                    payroll.paysheetId.toLong(),
                    appViewModel,
                    appDialog,
                    analyticsService,
                    pendoService,
                    corePayrollService,
                    paysheetCache)

        // There is no payday argument here because fromHRPayroll reads it from the payroll record.
        val content = PayCardContentViewModel.fromHRPayroll(
            payroll,
            status,
            values,
            action)

        val title = if (isCurrent)
            "CURRENT PAY PERIOD"
        else
            "LAST PAY PERIOD"

        return PayCardViewModel(title, content)
    }
}
