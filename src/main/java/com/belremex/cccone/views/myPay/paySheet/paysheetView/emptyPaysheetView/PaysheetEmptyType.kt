/*
 * Lists empty-paysheet cases; EmptyPaysheetViewModel's exhaustive when needs a title for each.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.emptyPaysheetView

enum class PaysheetEmptyType{
    NoLabor,
    NoUnpaidLabor,
    NoTimeCards,
    NoUnpaidTimeCards,
    NoUnpaidItems,
    NoPayChangeRequests
}
