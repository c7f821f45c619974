/*
 * Bundles a pay card delegate, its view model and a loading controller, so calling the object as a
 * function asks the delegate to load the paysheet.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.views

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardContentDelegate
import com.belremex.cccone.views.myPay.dashboard.paycheck.models.PayCardViewModel

class LoadPaysheetFirst(
    private val delegate: PayCardContentDelegate,
    private val model: PayCardViewModel,
    private val controller: LoadingViewController
) {
    /**
     * Only callable from a coroutine; passes the stored model and controller to the delegate
     * unchanged.
     */
    suspend operator fun invoke() {
        delegate.onLoadPaysheet(model, controller)
    }
}
