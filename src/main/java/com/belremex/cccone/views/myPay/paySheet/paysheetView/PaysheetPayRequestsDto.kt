/*
 * Parcelable wrapper that carries a whole list of pay requests at once.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaysheetPayRequestsDto(
    val payRequests: List<PayRequestDto>
) : Parcelable
