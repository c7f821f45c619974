/*
 * Contract for loading a user's labor accounts, implemented by CoreLaborAccountsService.
 */
package com.belremex.cccone.services.accounts

import com.belremex.cccone.domainobjects.payroll.LaborAccount

interface ICoreLaborAccountsService {
    suspend fun getLaborAccounts(userId: Int): List<LaborAccount>
}
