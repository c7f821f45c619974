/*
 * Supplies the pay change request types for a dashboard context and wage type, both of which are
 * settable before getTypes is called.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardContext
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetWageType

interface IPayChangeRequestTypeFactory {
    var context: MyPayDashboardContext
    var payType: PaysheetWageType
    /**
     * The result can depend on the current context and payType values.
     */
    fun getTypes(): List<PaychangeRequestType>
}
