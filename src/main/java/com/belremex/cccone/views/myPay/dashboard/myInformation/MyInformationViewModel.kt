/*
 * Holds the state for the pay dashboard's information section: four item view models, one per
 * pay-check component, plus permission and contractor flags read from the app view model when the
 * object is built. processExceptions takes the onboarding exception list and checks one component
 * key per item for the current worker through MyPayUtil. It stores each result as that item's
 * missing-info flag and returns the same instance so it can be chained. trackAnalytics maps a
 * tapped item's title to a single analytics event by keyword.
 */
package com.belremex.cccone.views.myPay.dashboard.myInformation

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.payroll.EmployeeOnboardStatus
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.views.myPay.shared.MyPayCheckComponentType
import com.belremex.cccone.views.myPay.util.MyPayUtil
import com.belremex.framework.core.common.analytics.IAnalyticsService

/**
 * Each default item is built from the same payrollService and appVM passed earlier in this
 * constructor. Its title comes from MyPayCheckComponentType.toName for its own type, so callers
 * normally pass only the first three arguments.
 */
class MyInformationViewModel(
    val appVM: AppViewModel,
    private val payrollService: IHRPayrollManagementService,
    private val analyticsService: IAnalyticsService,
    val socialSecurity: MyInformationItemViewModel =
        MyInformationItemViewModel(
            title = MyPayCheckComponentType.toName(MyPayCheckComponentType.SSN),
            type = MyPayCheckComponentType.SSN,
            payrollService = payrollService,
            appVM = appVM,
        ),
    val taxWithholdings: MyInformationItemViewModel =
        MyInformationItemViewModel(
            title = MyPayCheckComponentType.toName(MyPayCheckComponentType.TaxWitholdings),
            type = MyPayCheckComponentType.TaxWitholdings,
            payrollService = payrollService,
            appVM = appVM,
        ),
    val payPreference: MyInformationItemViewModel =
        MyInformationItemViewModel(
            title = MyPayCheckComponentType.toName(MyPayCheckComponentType.PayPreference),
            type = MyPayCheckComponentType.PayPreference,
            payrollService = payrollService,
            appVM = appVM,
        ),
    val contractorInfo: MyInformationItemViewModel =
        MyInformationItemViewModel(
            title = MyPayCheckComponentType.toName(MyPayCheckComponentType.ContractorSetup),
            type = MyPayCheckComponentType.ContractorSetup,
            payrollService = payrollService,
            appVM = appVM,
        ),
) {
    /**
     * These flags are read once, at construction, from the user and app view model. They are vars,
     * so they do not follow later permission changes unless reassigned.
     */
    var hasSSNPermission = appVM.user.hasPermission("EDIT_MY_SOCIAL_SECURITY_NUMBER")
    var hasTaxWithholdingPermission = appVM.user.hasPermission("EDIT_MY_TAX_WITHHOLDINGS")
    var hasPayPreferencePermission = appVM.user.hasPermission("EDIT_MY_PAY_PREFERENCE")
    var isContractor = appVM.isUserContractor()

    /**
     * A null or empty list returns early without touching the items. Flags set by an earlier call
     * stay as they were rather than being reset to false.
     */
    fun processExceptions(exceptions: List<EmployeeOnboardStatus>?): MyInformationViewModel {
        if (!exceptions.isNullOrEmpty()) {
            // Each key is checked against appVM.workerId, so only exceptions that MyPayUtil
            // matches to this worker can mark an item.
            val ssnException =
                MyPayUtil.exceptionExists("SSN", appVM.workerId, exceptions)
            val withholdingsException =
                MyPayUtil.exceptionExists("Withholdings", appVM.workerId, exceptions)
            val paymentMethodException =
                MyPayUtil.exceptionExists("PaymentMethod", appVM.workerId, exceptions)
            val contractorTypeException =
                MyPayUtil.exceptionExists("ContractorType", appVM.workerId, exceptions)

            // All four flags are overwritten on every non-empty call. An item whose key is no
            // longer found goes back to whatever exceptionExists returns for it.
            socialSecurity.isMissingInfo = ssnException
            taxWithholdings.isMissingInfo = withholdingsException
            payPreference.isMissingInfo = paymentMethodException
            contractorInfo.isMissingInfo = contractorTypeException
        }

        return this
    }

    /**
     * Title text is matched case-insensitively, and the first keyword that matches wins. A title
     * holding both "social" and "pay" logs only mp_ssn. A title matching none of the four keywords
     * logs nothing.
     */
    fun trackAnalytics(title: String) {
        if (title.lowercase().contains("social")) {
            analyticsService.trackEvent(
                "Pay",
                "mp_ssn",
                null,
            )
        } else if (title.lowercase().contains("tax")) {
            analyticsService.trackEvent(
                "Pay",
                "mp_tax_witholdings",
                null,
            )
        } else if (title.lowercase().contains("pay")) {
            analyticsService.trackEvent(
                "Pay",
                "mp_pay_preference",
                null,
            )
        } else if (title.lowercase().contains("contractor")) {
            analyticsService.trackEvent(
                "Pay",
                "mp_pay_c_setup",
                null,
            )
        }
    }
}
