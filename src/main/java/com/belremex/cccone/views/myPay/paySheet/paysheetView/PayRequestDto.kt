/*
 * Parcelable copy of one pay request, so requests can be passed through Android bundles; the
 * repair order and labor account fields may be null.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayRequestDto(
    val payRequestId: Long,
    val payRequestType: String,
    val payRequestStatus: String,
    val repairOrderId: Long?,
    val laborAccountId: Int?,
    val repairOrderNumber: String?,
    val laborAccountName: String?
) : Parcelable
