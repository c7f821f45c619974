/*
 * Adds no members of its own: an open pass-through of MyPayWebLinkViewModel, so document entries
 * such as the contractor pay history item can subclass it.
 */
package com.belremex.cccone.views.myPay.dashboard.myDocuments

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.services.payroll.IHRPayrollManagementService
import com.belremex.cccone.views.myPay.shared.MyPayCheckComponentType
import com.belremex.cccone.views.myPay.shared.MyPayWebLinkViewModel

open class MyDocumentItemViewModel(
    title: String,
    type: MyPayCheckComponentType,
    payrollService: IHRPayrollManagementService,
    appVM: AppViewModel
) : MyPayWebLinkViewModel(title, type, payrollService, appVM)
