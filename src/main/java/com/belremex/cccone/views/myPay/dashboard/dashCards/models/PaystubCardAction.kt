/*
 * Dashboard card action for an HR paystub. onAction fetches the paystub bytes for the current
 * repairer, worker and pay period. It stores them in the secure file cache under a new GUID key,
 * then publishes a PaystubData carrying that key on paystubData. If the service returns no
 * paystub, nothing is cached or published.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PaystubCardAction(
    private val isContractor: Boolean,
    private val payPeriodId: Int,
    private val appViewModel: AppViewModel,
    private val payrollService: IHRPayrollManagementService,
    private val fsCache: SecureFileSystemCache<*>,
    private val appDialog: ApplicationDialog,
    private val analyticsService: IAnalyticsService,
) : IPayCardAction {
    /**
     * Stays null until a paystub has been cached.
     */
    private val _paystubData = MutableStateFlow<PaystubData?>(null)
    val paystubData: StateFlow<PaystubData?> = _paystubData

    override val actionDescription: String =
        "VIEW PAYSTUB"

    override suspend fun onAction() {
        // The event label is "contractor" only for contractors, otherwise null.
        analyticsService.trackEvent(
            "Pay",
            "mp_view_paystub",
            if (isContractor) "contractor" else null
        )
        // A null paystub ends the action quietly, with no error dialog.
        val paystub = payrollService.getPaystub(
            appViewModel.repairer.id,
            appViewModel.workerId,
            payPeriodId
        ) ?: return

        val paystubData = PaystubData()
        // The cache is declared with a star projection, so it must be cast before a ByteArray can
        // be put into it.
        @Suppress("UNCHECKED_CAST")
        (fsCache as SecureFileSystemCache<ByteArray>).put(paystubData.id, paystub)

        // Published after the cache write, so observers can read the entry by its id.
        _paystubData.value = paystubData
    }

    override fun onError(error: Throwable) {
        appDialog.displayError(
            error,
            "Unable to download latest paystub",
            "Download Paystub failed"
        )
    }

}
