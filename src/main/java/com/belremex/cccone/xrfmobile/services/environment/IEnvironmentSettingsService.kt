/*
 * Contract for loading environments from JSON, switching the selected one and observing each
 * switch.
 */
package com.belremex.cccone.xrfmobile.services.environment

interface IEnvironmentSettingsService {
    fun initialize(json: String)

    fun changeEnvironment(environmentSetting: EnvironmentSetting)

    fun setOnSelectedEnvironmentChangedListener(listener: (EnvironmentSetting) -> Unit)

    var selectedEnvironment: EnvironmentSetting
    val environments: List<EnvironmentSetting>
}
