/*
 * Fetches a repairer setting on the IO dispatcher, stores it in a file-system cache and in the
 * AppViewModel, and falls back to the cached copy when the request throws. Reads and writes share
 * one cache key, so the fallback returns what the last successful write stored.
 * GetRepairerSettingError is thrown only when both paths come up empty.
 */
package com.belremex.cccone.services.repairerSettings

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.OneCoreApiProvider
import com.belremex.cccone.domainobjects.repairer.RepairerSetting
import com.belremex.framework.core.common.caching.FileSystemCache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoreRepairerSettingsService(
    private val appViewModel: AppViewModel,
    corePayrollMgmtApiProvider: OneCoreApiProvider,
    private val fileSystemCache: FileSystemCache<*>
) : ICoreRepairerSettingsService {
    /**
     * Evaluates to "repairerSetting_CacheKey" and never varies, so one cached setting is shared
     * across all repairer and user IDs.
     */
    private val repairerSettingCacheKey = "repairerSetting_" + "CacheKey"


    private val coreRepairerSettingApi: CoreRepairerSettingsAPI =
        corePayrollMgmtApiProvider.provideCoreRepairerSettingApi()

    override suspend fun getRepairerSetting(id: Int, userId: Int) : RepairerSetting? {
        return withContext(Dispatchers.IO) {
            // Try to download repairer setting.
            val downloadError: Throwable
            // Every path through this try returns, so the fallback below is reached only through
            // the catch, which is why downloadError is definitely assigned there.
            try {
                val response =
                    coreRepairerSettingApi.getEmployeePayrollInfo(id = id, userId = userId)
                val cached = setCachedData(repairerSetting = response.repairerSetting)
                // A null setting or a put that returns false yields null here without trying the
                // cache.
                if (cached) {
                    appViewModel.setRepairerSetting(response.repairerSetting)
                    return@withContext response.repairerSetting
                }
                return@withContext null
            } catch (e: Throwable) {
                downloadError = e
            }

            // If repairer setting could not be downloaded, then try to get the cached version.
            val cacheResponse = getCachedSetting()

            if (cacheResponse != null) {
                appViewModel.setRepairerSetting(cacheResponse)
                return@withContext cacheResponse
            }

            // Neither download nor cache succeeded so throw an error.
            throw GetRepairerSettingError(
                downloadError, "core:getRepairerSetting failed"
            )
        }

    }

    private fun getCachedSetting(): RepairerSetting? {
        val cachedObject =
            fileSystemCache.get(RepairerSetting::class.java, repairerSettingCacheKey)
        // as? turns a missing entry or an object of another type into null.
        return cachedObject as? RepairerSetting
    }

    @Suppress("UNCHECKED_CAST")
    private fun setCachedData(repairerSetting: RepairerSetting?): Boolean {
        // The cast lets put accept a RepairerSetting on the star-projected cache; a null setting
        // skips the write and reports false.
        return if (repairerSetting != null) (fileSystemCache as FileSystemCache<RepairerSetting>).put(
            repairerSettingCacheKey,
            repairerSetting
        ) else false
    }
}
