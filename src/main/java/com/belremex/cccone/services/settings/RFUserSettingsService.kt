/*
 * Scopes application settings to one user by prefixing the persistence key with the user ID, so
 * inherited migration and storage use per-user entries.
 */
package com.belremex.cccone.services.settings

import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.caching.SecureFileSystemCache

/**
 * allow tracking settings specific to a user
 */
open class RFUserSettingsService(

    private var userID: Long,

    fileSystemCache: SecureFileSystemCache<*>

) : RFApplicationSettingsService(fileSystemCache), UserSettingsService {

    /**
     * User 42 gives "42_userSettings".
     */
    override fun getPersistenceKey(): String =
        "${userID}_$KEY"

    override fun updateUserID(userID: Long) {
        if (this.userID != userID) {
            // Set before reloadSettings so key lookups during the reload see the new user.
            this.userID = userID
            reloadSettings()
        }
    }

    companion object {
        private const val KEY = "userSettings"
    }

}
