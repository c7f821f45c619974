/*
 * Suspending repairer-setting lookup by repairer ID and user ID, with a nullable result.
 */
package com.belremex.cccone.services.repairerSettings

import com.belremex.cccone.domainobjects.repairer.RepairerSetting

interface ICoreRepairerSettingsService {
    suspend fun getRepairerSetting(id: Int, userId: Int) : RepairerSetting?
}
