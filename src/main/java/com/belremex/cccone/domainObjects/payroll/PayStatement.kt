/*
 * Immutable, Serializable pay statement; contractorPaymentId and payDay may be null, and payDay is
 * kept as a string.
 */
package com.belremex.cccone.domainobjects.payroll

import java.io.Serializable

data class PayStatement(
    val contractorPaymentId: String?,
    val status: String,
    val paymentMethod: String,
    val amount: Double,
    val reimbursementAmount: Double,
    val netPay: Double,
    val payDay: String?
) : Serializable
