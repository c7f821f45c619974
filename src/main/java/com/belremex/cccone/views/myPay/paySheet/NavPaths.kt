/*
 * Route names for the paysheet navigation graph; the activity's NavHost uses string literals with
 * these same values.
 */
package com.belremex.cccone.views.myPay.paySheet

object NavPaths {
    const val MyPayDashboard = "MyPayDashboard"
    const val RoSearch = "RoSearch"

    const val PayHistory = "PayHistory"
    const val TimeCard = "TimeCard"
    const val PaySheetDetail = "PaySheetDetail"
    const val ChangeRequest = "ChangeRequest"
}
