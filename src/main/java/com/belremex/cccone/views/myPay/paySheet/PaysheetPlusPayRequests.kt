/*
 * Pairs a paysheet response with its pay requests, the single object PaysheetCache serializes and
 * restores.
 */
package com.belremex.cccone.views.myPay.paySheet

import com.belremex.cccone.domainobjects.payroll.GetPaysheetByIdResponse
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest

data class PaysheetPlusPayRequests(
    val response: GetPaysheetByIdResponse,
    val payRequests: List<PayRequest>,
)
