/*
 * Submits the pay change request behind a loading overlay, then returns to the pay sheet detail
 * screen or passes any thrown error to the shared error handler.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views

import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestViewModel

internal suspend fun submitPayChangeRequest(
    loadingView: LoadingViewController,
    vm: PayChangeRequestViewModel,
    navController: NavHostController
) {
    loadingView.show()
    try {
        vm.onSubmitRequest()
        // Navigation waits until the overlay hides; inclusive false keeps PaySheetDetail on the
        // stack.
        loadingView.hide { navController.popBackStack("PaySheetDetail", false) }
    } catch (error: Throwable) {
        payChangeRequestContentOnError(
            loadingView,
            vm,
            error
        )
    }
}
