/*
 * Callback contract for My Pay dashboard actions; both methods default to doing nothing.
 */
package com.belremex.cccone.views.myPay.dashboard

interface MyPayDashboardDelegate {

    fun onSideMenuButtonClicked() {}

    fun viewPaysheetDetail(ctx: MyPayDashboardContext) {}
}
