/*
 * Each call passes straight through to the framework settings service, adding no logic or state.
 * The class is open, so subclasses can override single settings operations.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.xrfmobile.services.settings.IApplicationSettingsService
import com.belremex.framework.core.android.configuration.ApplicationSettingsService

/**
 * Adapts the framework ApplicationSettingsService to the app's IApplicationSettingsService.
 */
open class ApplicationSettingsServiceWrapper(private val appSettingsService: ApplicationSettingsService) : IApplicationSettingsService {

    /**
     * T is unconstrained here, and any type handling is left to the framework service.
     */
    override fun <T> setSetting(key: String, value: T)  {
        appSettingsService.setSetting(key, value)
    }

    override fun <T> getSetting(key: String, defaultValue: T): T {
        return appSettingsService.getSetting(key, defaultValue)
    }

    /**
     * With no default, the result type is nullable T and the value comes unchanged from the
     * framework lookup.
     */
    override fun <T> getSetting(key: String): T? {
        return appSettingsService.getSetting(key)
    }

    override fun removeSetting(key: String) {
        appSettingsService.removeSetting(key)
    }

    override fun saveSettings() {
        appSettingsService.saveSettings()
    }

    override fun initialize() {
        appSettingsService.initialize()
    }

    override fun reloadSettings() {
        appSettingsService.reloadSettings()
    }
}
