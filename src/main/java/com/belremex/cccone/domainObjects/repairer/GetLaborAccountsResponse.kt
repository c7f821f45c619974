/*
 * Wraps a list of LaborAccount objects as one response value.
 */
package com.belremex.cccone.domainobjects.repairer

import com.belremex.cccone.domainobjects.payroll.LaborAccount

data class GetLaborAccountsResponse(
    val laborAccounts: List<LaborAccount>
)
