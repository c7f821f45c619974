/*
 * Backs the My Documents section with two entries, pay history and tax documents, and the
 * analytics and error handling around them. The pay history entry's class depends on whether the
 * user is a contractor. Only the contractor variant can load statements. Its load failures go
 * through onLoadContractorPayHistoryError to the dialog.
 */
package com.belremex.cccone.views.myPay.dashboard.myDocuments

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.views.myPay.shared.MyPayCheckComponentType
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog

class MyDocumentsViewModel(
    val appVM: AppViewModel,
    val payrollService: IHRPayrollManagementService,
    val analyticsService: IAnalyticsService,
    val appDialog: ApplicationDialog,
    val payHistory: MyDocumentItemViewModel = if (appVM.isUserContractor()) {
        ContractorPayHistoryItemViewModel(MyPayCheckComponentType.toName(MyPayCheckComponentType.PayHistory),
            MyPayCheckComponentType.PayHistory, payrollService, appVM)
    } else {
        MyDocumentItemViewModel(MyPayCheckComponentType.toName(MyPayCheckComponentType.PayHistory),
            MyPayCheckComponentType.PayHistory, payrollService, appVM)
    },
    val taxDocuments: MyDocumentItemViewModel = MyDocumentItemViewModel(MyPayCheckComponentType.toName(MyPayCheckComponentType.TaxDocuments),
        MyPayCheckComponentType.TaxDocuments, payrollService, appVM)){

    fun trackAnalyticsForDocuments(title: String) {
        // Non-contractors send a null label, so the same action is split only by the contractor
        // label.
        val userTypeForTracking = if (appVM.isUserContractor()) "contractor" else null
        // Tax is checked first, so a title containing both words counts as tax documents. For
        // example, a lowercased title "pay history" matches only "pay" and sends mp_pay_history,
        // while a title with neither word sends nothing.
        if (title.lowercase().contains("tax")) {
            analyticsService.trackEvent(
                category = "Pay",
                action = "mp_tax_documents",
                label = userTypeForTracking
            )
        } else if (title.lowercase().contains("pay")) {
            analyticsService.trackEvent(
                category = "Pay",
                action = "mp_pay_history",
                label = userTypeForTracking
            )
        }
    }

    // Always labelled contractor, regardless of the user's actual type.
    fun trackContractorHistoryEvent() {
        analyticsService.trackEvent(category = "Pay",
            action = "mp_pay_history", label = "contractor")
    }

    // Shows the error with a fixed message and title.
    fun onLoadContractorPayHistoryError(ex: Exception) {
        appDialog.displayError(ex, "Unable to load pay history", "Pay History")
    }
}
