/*
 * Holds one pay statement row, already formatted for display, plus the id and status needed to
 * download its stub.
 */
package com.belremex.cccone.views.myPay.dashboard.myDocuments.contractor

class ContractorPayStatementItemViewModel(
    val date: String?,
    val amount: String,
    val paymentId: String?,
    val status: String
)
