/*
 * Decides which pay change request types the menu offers, based on the dashboard context flags and
 * the wage type.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardContext
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetWageType

class PayChangeRequestTypeFactory(
    override var context: MyPayDashboardContext,
    override var payType: PaysheetWageType,
) : IPayChangeRequestTypeFactory {


    override fun getTypes():List<PaychangeRequestType> {

        // When both hasPayWF and hasHRPay are set, the list starts with five types; otherwise it
        // starts with only ADVANCE and BONUS_ADJUSTMENT.
        if (context.hasPayWF && context.hasHRPay) {
            val pcrMenuItems = mutableListOf(
                PaychangeRequestType.ADVANCE,
                PaychangeRequestType.BONUS_ADJUSTMENT,
                PaychangeRequestType.COMMISSION_ADJUSTMENT,
                PaychangeRequestType.PTO,
                PaychangeRequestType.STO)
            if (payType.toPayType() == PaysheetWageType.FlatRate) {
                // Inserting at index 3 puts the two flat-rate types after COMMISSION_ADJUSTMENT.
                // The result is ADVANCE, BONUS_ADJUSTMENT, COMMISSION_ADJUSTMENT, MISSING_LABOR,
                // PAY_ADJUSTMENT, PTO, STO.
                pcrMenuItems.addAll(3, listOf(PaychangeRequestType.MISSING_LABOR, PaychangeRequestType.PAY_ADJUSTMENT));
            }
            return pcrMenuItems
        } else {
            val pcrMenuItems = mutableListOf(
                PaychangeRequestType.ADVANCE,
                PaychangeRequestType.BONUS_ADJUSTMENT
            )
            if (payType.toPayType() == PaysheetWageType.FlatRate) {
                // Here the two types go to the front in the opposite order: PAY_ADJUSTMENT,
                // MISSING_LABOR, ADVANCE, BONUS_ADJUSTMENT.
                pcrMenuItems.addAll(0, listOf(PaychangeRequestType.PAY_ADJUSTMENT, PaychangeRequestType.MISSING_LABOR))
            }

            return pcrMenuItems
        }
    }
}
