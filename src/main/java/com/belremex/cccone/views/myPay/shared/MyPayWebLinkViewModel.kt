/*
 * Binds one component type to the payroll service and the app view model, and supplies two things
 * for that type: the disclaimer text and the web address of the component. Both members branch on
 * the same type, so a new type needs an arm in each. The address comes from the service, using the
 * repairer ID and worker ID that are read from the app view model at call time.
 */
package com.belremex.cccone.views.myPay.shared

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.services.payroll.IHRPayrollManagementService

/**
 * Open, so subclasses can add behaviour on top of the same type binding.
 */
open class MyPayWebLinkViewModel(
    val title : String,
    val type : MyPayCheckComponentType,
    val payrollService: IHRPayrollManagementService,
    val appVM: AppViewModel,
)
{
    /**
     * Computed again on each read from type. Each type has one fixed text that does not depend on
     * the service.
     */
    val privacyPolicyText: String
        get() = when(type) {
            MyPayCheckComponentType.SSN -> "CCC does not collect, receive, or process the Social Security Number you provide to Check. We offer this connection for your convenience, but please be aware that the privacy notices and practices described in CCC’s privacy policy may not be the same as those described in Check’s Privacy Policy."
            MyPayCheckComponentType.TaxWitholdings -> "CCC does not collect, receive, or process the tax withholdings you provide to Check. We offer this connection for your convenience, but please be aware that the privacy notices and practices described in CCC’s privacy policy may not be the same as those described in Check’s Privacy Policy."
            MyPayCheckComponentType.PayPreference -> "CCC does not collect, receive, or process the bank account information you provide to Check. We offer this connection for your convenience, but please be aware that the privacy notices and practices described in CCC’s privacy policy may not be the same as those described in Check’s Privacy Policy."
            MyPayCheckComponentType.PayHistory -> "CCC does not retain your paystub history with Check.  We offer this connection for your convenience, but please be aware that the privacy notices and practices described in CCC's privacy policy may not be the same as those described in Check's Privacy Policy."
            MyPayCheckComponentType.TaxDocuments -> "CCC does not retain tax documents filed for you by Check. We offer this connection for your convenience, but please be aware that the privacy notices and practices described in CCC’s privacy policy may not be the same as those described in Check’s Privacy Policy."
            MyPayCheckComponentType.ContractorSetup -> "CCC does not collect, receive, or process personal information you provide to Check. We offer this connection for your convenience, but please be aware that the privacy notices and practices described in CCC’s privacy policy may not be the same as those described in Check’s Privacy Policy."
        }

    /**
     * Suspends while the service produces the address. Each call goes to the service again, and
     * this class keeps no copy of the result. Any exception the service throws reaches the caller.
     */
    suspend fun getClearComponentUrl(): String =
        when(type) {
            // Every arm passes the same arguments, repairer ID first and worker ID second; only
            // the service method changes.
            MyPayCheckComponentType.SSN -> payrollService.getSsnURL(
                appVM.repairer.id,
                appVM.workerId
            )

            MyPayCheckComponentType.TaxWitholdings -> payrollService.getTaxWithholdingsURL(
                appVM.repairer.id,
                appVM.workerId
            )

            MyPayCheckComponentType.PayPreference -> payrollService.getPayPreferencesURL(
                appVM.repairer.id,
                appVM.workerId
            )

            MyPayCheckComponentType.PayHistory -> payrollService.getPayHistoryURL(
                appVM.repairer.id,
                appVM.workerId
            )

            MyPayCheckComponentType.TaxDocuments -> payrollService.getTaxDocumentsURL(
                appVM.repairer.id,
                appVM.workerId
            )

            MyPayCheckComponentType.ContractorSetup -> payrollService.getContractorSetupURL(
                appVM.repairer.id,
                appVM.workerId
            )
        }
}
