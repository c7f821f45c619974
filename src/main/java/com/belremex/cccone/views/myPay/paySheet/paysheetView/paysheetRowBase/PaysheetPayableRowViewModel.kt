/*
 * Extends the base row with payment details taken from a paysheet item. It sets a formatted pay
 * amount with a "--" fallback and two paid/unpaid flags, all computed once when the row is built.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase

import com.belremex.cccone.domainobjects.payroll.PaysheetItemBase
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog
import java.text.DecimalFormat

open class PaysheetPayableRowViewModel(isPayRequestEnabled: Boolean,
                                       paysheetItem: PaysheetItemBase,
                                       currencyFormat: DecimalFormat,
                                       appDialog: ApplicationDialog,
                                       analyticsService: IAnalyticsService)
    :PaysheetRowViewModelBase(isPayRequestEnabled,appDialog,analyticsService)
{
    var payAmount : String? = "--"
    @Suppress("unused") var hasUnpaidHours: Boolean
    @Suppress("unused") var hasPaidHours: Boolean

    init {
        try {
            // If formatting throws ArithmeticException, payAmount keeps its "--" initial value.
            payAmount = currencyFormat.format(paysheetItem.payAmount)
        } catch (ex: ArithmeticException) {
            // keep the "--" placeholder
        }

        // Both flags come from isSelected, so exactly one of them is true.
        hasUnpaidHours = !paysheetItem.isSelected
        hasPaidHours = paysheetItem.isSelected
    }
}
