/*
 * Treats a pay request as answered unless its status parses to PENDING, so unknown or null
 * statuses count as answered.
 */
@file:JvmName("PayRequestRowViewModelKt")

package com.belremex.cccone.views.myPay.paySheet.paysheetView.requests

import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest

val PayRequest.hasResponse: Boolean get() = PayRequestStatus.create(payRequestStatus) != PayRequestStatus.PENDING
