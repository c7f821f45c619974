/*
 * Serializable page of statements; page links and list may be null.
 */
package com.belremex.cccone.domainobjects.payroll

import java.io.Serializable

data class PayStatementsResponse(
    val nextPage: String?,
    val previousPage: String?,
    val payStatements: List<PayStatement>?
) : Serializable
