/*
 * Holds a newly created pay request together with an optional vehicle description, which defaults
 * to null when none is supplied.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest

data class CreatedNewPayRequest(
    val payRequest: PayRequest,
    val vehicleDescription: String? = null
)
