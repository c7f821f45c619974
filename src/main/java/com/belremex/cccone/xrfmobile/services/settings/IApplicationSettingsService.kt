/*
 * Declares a keyed settings store with generically typed reads and writes, plus initialize, reload
 * and save steps.
 */
package com.belremex.cccone.xrfmobile.services.settings

/**
 * Interface for application settings service
 */
interface IApplicationSettingsService {
    fun <T> getSetting(key: String): T?
    fun <T> getSetting(key: String, defaultValue: T): T
    fun <T> setSetting(key: String, value: T)
    fun removeSetting(key: String)
    fun reloadSettings()
    fun saveSettings()
    fun initialize()
}
