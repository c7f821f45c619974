/*
 * Builds a BeamerFeedViewModel from fixed stub services, so the view model can be created without
 * real network or settings back ends. Each call to getMockVM returns a new view model, but all of
 * them share the same three stub instances.
 */
package com.belremex.cccone.app.beamer

import com.belremex.cccone.services.beamer.BeamerFeedResponse
import com.belremex.cccone.services.beamer.IBeamerFeedService
import com.belremex.framework.core.android.configuration.SettingsChangedListener
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService

object MockBeamer {

    const val FEED_URL =
        "https://app.getbeamer.com/news?app_id=YOUR_BEAMER_APP_ID&language=en&api=true&filterByUrl=false"

    /**
     * Always answers with the constant feed URL, so the feed gets the same response on every load.
     */
    private val svc = object : IBeamerFeedService {
        override suspend fun getNotificationsFeed(): BeamerFeedResponse {
            return BeamerFeedResponse(1, FEED_URL)
        }
    }

    /**
     * The single-argument read returns null, and writes, listeners and reloads do nothing.
     */
    private val mockSettingService = object : UserSettingsService {
        override fun initialize() = Unit
        override fun updateUserID(userID: Long) = Unit
        override fun reloadSettings() = Unit
        override fun <T : Any?> getSetting(key: String): T? = null
        override fun <T : Any> getSetting(key: String, defaultValue: T): T = TODO("Not implemented")
        override fun <T> setSetting(key: String, value: T) = Unit
        override fun removeSetting(key: String) = Unit
        override fun saveSettings() = Unit
        override fun addSettingsChangedListener(listener: SettingsChangedListener) = Unit
        override fun removeSettingsChangedListener(listener: SettingsChangedListener) = Unit
    }

    /**
     * The lambda always returns true.
     */
    private val networkConnectivitySvc = NetworkConnectivityService { true }

    fun getMockVM(): BeamerFeedViewModel {
        return BeamerFeedViewModel(svc, mockSettingService, networkConnectivitySvc)
    }
}
