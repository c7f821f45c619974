/*
 * Dashboard callbacks where implementers must override only launchPDFViewer; the others default to
 * doing nothing.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards

interface MyPayDashboardDelegate {
    fun onSideMenuButtonClicked() { }
    fun launchPaysheetDetail(ctx: MyPayDashboardContext) { }
    fun launchPDFViewer(payStubId: String, fileName: String)
}
