/*
 * Holds the same three collaborators as LoadPaysheetFirst, and invoking it also hands the model
 * and loading controller to the delegate's paysheet load.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.views

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardContentDelegate
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardViewModel

class LoadPaysheetSecond(
    private val delegate: PayCardContentDelegate,
    private val model: PayCardViewModel,
    private val controller: LoadingViewController
) {
    /**
     * Being suspend, this must run in a coroutine; the delegate receives the model and controller
     * given at construction.
     */
    suspend operator fun invoke() {
        delegate.onLoadPaysheet(model, controller)
    }
}
