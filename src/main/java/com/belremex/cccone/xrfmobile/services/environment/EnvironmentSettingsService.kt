/*
 * Decodes the environment list from JSON and picks the active entry from the build flavour and a
 * persisted name. initialize must run first because it fills the lateinit selectedEnvironment.
 * changeEnvironment then replaces it, saves its name and notifies the registered listener.
 */
package com.belremex.cccone.xrfmobile.services.environment

import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import com.belremex.cccone.xrfmobile.services.settings.IApplicationSettingsService
import kotlinx.serialization.json.Json

/**
 * Settings key holding the chosen environment's name, which the next initialize reads back.
 */
private const val SELECTED_ENVIRONMENT_NAME_KEY = "Setting.SelectedEnvironment.Name"

class EnvironmentSettingsService(private val appSettingsService: IApplicationSettingsService) :
    IEnvironmentSettingsService {

    override lateinit var selectedEnvironment: EnvironmentSetting
    override var environments: List<EnvironmentSetting> = emptyList()
        private set
    /**
     * Only one listener is kept, so registering again replaces the previous one.
     */
    private var onSelectedEnvironmentChanged: ((EnvironmentSetting) -> Unit)? = null

    override fun initialize(json: String) {
        loadEnvironmentConfigFile(json)
    }

    override fun changeEnvironment(environmentSetting: EnvironmentSetting) {
        selectedEnvironment = environmentSetting
        appSettingsService.setSetting(SELECTED_ENVIRONMENT_NAME_KEY, environmentSetting.name)
        onSelectedEnvironmentChanged?.invoke(environmentSetting)
    }

    override fun setOnSelectedEnvironmentChangedListener(listener: (EnvironmentSetting) -> Unit) {
        onSelectedEnvironmentChanged = listener
    }

    private fun loadEnvironmentConfigFile(jsonText: String) {
        val environmentSettings = Json.decodeFromString<EnvironmentSettings>(jsonText)
        environments = environmentSettings.environments

        // The cast throws if the stored value is not a String, and null means no choice was saved.
        val selectedEnvironmentName: String? =
            appSettingsService.getSetting(SELECTED_ENVIRONMENT_NAME_KEY) as String?

        // Prod builds always use prod; otherwise the saved choice, then QA or the configured default.
        selectedEnvironment =
            if (buildConfig.isProd) {
                environments.first { it.name.lowercase() == "prod" }
            } else if (selectedEnvironmentName != null) {
                // Names match case-insensitively, so a saved "QA" selects "qa", and first throws
                // if no name matches.
                environments.first { it.name.lowercase() == selectedEnvironmentName.lowercase() }
            } else {
                if (!buildConfig.isQA) {
                    // Outside QA builds, an entry flagged selected in the JSON wins over the
                    // build's default name.
                    environments.firstOrNull { it.selected } ?: environments.first {
                            it.name.lowercase() == buildConfig.defaultEnvironment.lowercase()
                        }
                } else {
                    environments.first { it.name.lowercase() == "qa" }
                }
            }

        selectedEnvironment.selected = true
    }
}
