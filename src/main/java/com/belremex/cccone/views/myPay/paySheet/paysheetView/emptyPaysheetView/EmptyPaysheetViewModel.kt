/*
 * Maps a PaysheetEmptyType to the title shown by EmptyPaysheetContentView, computed once in init;
 * for example, NoTimeCards gives "No time cards to pay". Reassigning type later leaves title
 * unchanged.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.emptyPaysheetView

class EmptyPaysheetViewModel(type: PaysheetEmptyType) {
    var type: PaysheetEmptyType = type
    var title: String

    init {
        title = when(type) {
            PaysheetEmptyType.NoLabor -> "No labor to pay"
            PaysheetEmptyType.NoUnpaidLabor -> "No unpaid labor"
            PaysheetEmptyType.NoTimeCards -> "No time cards to pay"
            PaysheetEmptyType.NoUnpaidTimeCards -> "No unpaid time cards"
            PaysheetEmptyType.NoUnpaidItems -> "No unpaid items"
            PaysheetEmptyType.NoPayChangeRequests -> "No change requests"
        }
    }
}
