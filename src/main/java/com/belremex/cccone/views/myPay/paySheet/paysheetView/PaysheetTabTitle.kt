/*
 * Filter tabs on the paysheet screen; ordinals double as tab ids, and toType maps an id back,
 * sending any unknown id to Requests.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView

enum class PaysheetTabTitle {
    All,
    Pay,
    Unpaid,
    Requests;

    companion object {

        fun toType(id: Int): PaysheetTabTitle =
            when (id) {
                0 -> All
                1 -> Pay
                2 -> Unpaid
                else -> Requests
            }
    }
}
