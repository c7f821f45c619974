/*
 * Extends the document entry with a suspend call that fetches the signed-in worker's pay
 * statements; it serves as the contractor's pay history item.
 */
package com.belremex.cccone.views.myPay.dashboard.myDocuments

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.payroll.PayStatementsResponse
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.views.myPay.shared.MyPayCheckComponentType

class ContractorPayHistoryItemViewModel(
    title: String,
    type: MyPayCheckComponentType,
    payrollService: IHRPayrollManagementService,
    appVM: AppViewModel
) : MyDocumentItemViewModel(title, type, payrollService, appVM) {

    suspend fun loadPayHistory(): PayStatementsResponse {
        val workerId = appVM.workerId

        // Passes a null page key, whereas paging passes keys taken from an earlier response.
        return payrollService.getPayStatements(workerId, null)

    }
}
