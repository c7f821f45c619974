/*
 * Fetches a user's labor accounts on the IO dispatcher, stores them in the AppViewModel and
 * returns the same list. Any failure other than cancellation is turned into GetLaborAccountsError.
 */
package com.belremex.cccone.services.accounts

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.OneCoreApiProvider
import com.belremex.cccone.domainobjects.payroll.LaborAccount
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoreLaborAccountsService(
    private val appViewModel: AppViewModel,
    corePayrollMgmtApiProvider: OneCoreApiProvider
) : ICoreLaborAccountsService {
    private val coreRepairerSettingApi =
        corePayrollMgmtApiProvider.provideCoreLaborAccountsApi()

    override suspend fun getLaborAccounts(userId: Int): List<LaborAccount> {
        return withContext(Dispatchers.IO) {
            try {
                val getLaborAccounts = coreRepairerSettingApi.getLaborAccounts(userId = userId)
                // The cache is updated before the list is returned, so a failure while storing it
                // also surfaces as GetLaborAccountsError.
                appViewModel.setLaborAccounts(getLaborAccounts.laborAccounts)
                getLaborAccounts.laborAccounts
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                throw GetLaborAccountsError(cause = e,
                    message = "core:getLaborAccounts failed")
            }
        }
    }
}
