/*
 * Builds the view model for the latest pay card by turning raw status strings into a PayCardState
 * and passing the payroll record to PayCardContentViewModel, which formats the amounts. Contractor
 * content is shown only when HR pay is enabled and the user is a contractor. The init block sets
 * the card title and action label. downloadPaystub fetches the stub bytes, caches them and returns
 * the cache key. Pay requests are switched off whenever HR pay is on. Factory holds the shared
 * services, so callers pass only per-card data.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.models

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.payroll.EmployeePayrollBase
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.caching.FileSystemCache
import com.belremex.framework.core.common.system.Guid
import com.belremex.framework.ui.android.ApplicationDialog

class LatestPaycheckViewModel(
    employeePayroll: EmployeePayrollBase?,
    type: PayTrackingType,
    status: String?,
    payPeriodStatus: String?,
    isHRPayEnabled: Boolean,
    appViewModel: AppViewModel,
    private val payrollService: IHRPayrollManagementService,
    private val fsCache: FileSystemCache<*>,
    appDialog: ApplicationDialog,
    analyticsService: IAnalyticsService
) : PayCardContentViewModel(
    employeePayroll = employeePayroll,
    state = PayCardState(
        isHRPayEnabled = isHRPayEnabled,
        isContractor = appViewModel.isUserContractor(),
        type = type,
        status = status.getPayCardStatus(),
        payPeriodStatus = PayPeriodStatus.create(payPeriodStatus)
    ),
    appViewModel = appViewModel,
    appDialog = appDialog,
    analyticsService = analyticsService,
    displayContractorContent = isHRPayEnabled && appViewModel.isUserContractor()
) {

    /**
     * Takes its contractor flag from the same isUserContractor call used for state.isContractor,
     * so the empty-card text agrees with the action label.
     */
    val emptyPaycardVM = LatestEmptyPaycardViewModel(
        hasHRPay = state.isHRPayEnabled,
        isContractor = appViewModel.isUserContractor()
    )

    init {
        title = if (state.isHRPayEnabled) "LATEST PAYCHECK" else "LATEST PAYSHEET"
        // Example: HR pay on for a contractor gives VIEW PAYMENT, and HR pay on for an employee
        // gives VIEW PAYSTUB. HR pay off gives VIEW PAYSHEET whatever the contractor flag.
        actionTitle = if (state.isHRPayEnabled) {
            if (state.isContractor) "VIEW PAYMENT" else "VIEW PAYSTUB"
        } else {
            "VIEW PAYSHEET"
        }
    }

    // Stores the downloaded paystub in the file cache under a new key and returns that key
    suspend fun downloadPaystub(): String? {
        // With no payroll record the service is never called and the method returns null.
        employeePayroll?.let {
            // A fresh GUID per call gives each download its own cache entry.
            val key = Guid.newGuid()
            val bytes = payrollService.getPaystub(appViewModel.getRepairer().id, appViewModel.getWorkerId(), it.payPeriodId)
            // The cache is held with a star type, so it is cast, unchecked, to a ByteArray cache
            // before the bytes can be put.
            bytes?.let { media ->
                @Suppress("UNCHECKED_CAST")
                (fsCache as FileSystemCache<ByteArray>).put(key, media)
            }
            return key
        }
        return null
    }

    /**
     * Reports the failure through the shared dialog with a fixed message and title.
     */
    fun onDownloadPaystubError(ex: Exception) {
        this.appDialog.displayError(ex, "Unable to download latest paystub", "Download Paystub failed")
    }

    fun trackPaystubAnalytics() {
        // The third argument is contractor for contractors and an empty string otherwise.
        analyticsService.trackEvent(
            "Pay",
            "mp_view_paystub",
            if (appViewModel.isUserContractor()) { "contractor" } else { "" }
        )
    }

    /**
     * With HR pay enabled, pay requests are always off. Otherwise the base rule on the pay period
     * status decides.
     */
    override fun isPayRequestEnabled(): Boolean {
        if (!state.isHRPayEnabled) {
            return super.isPayRequestEnabled()
        }
        return false
    }

    /**
     * Keeps the services every card shares, so create needs only the payroll record, type, the two
     * status strings and the HR pay flag.
     */
    class Factory(
        private val appViewModel: AppViewModel,
        private val payrollService: IHRPayrollManagementService,
        private val fsCache: FileSystemCache<*>,
        private val appDialog: ApplicationDialog,
        private val analyticsService: IAnalyticsService
    ) {
        fun create(
            employeePayroll: EmployeePayrollBase?,
            type: PayTrackingType,
            status: String?,
            payPeriodStatus: String?,
            isHRPayEnabled: Boolean
        ): LatestPaycheckViewModel {
            return LatestPaycheckViewModel(
                employeePayroll = employeePayroll,
                type = type,
                status = status,
                payPeriodStatus = payPeriodStatus,
                isHRPayEnabled = isHRPayEnabled,
                appViewModel = appViewModel,
                payrollService = payrollService,
                fsCache = fsCache,
                appDialog = appDialog,
                analyticsService = analyticsService
            )
        }
    }
}
