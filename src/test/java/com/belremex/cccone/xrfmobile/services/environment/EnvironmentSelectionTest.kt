/*
 * Builds an environment_config JSON with four entries, Dev being the one flagged selected, and
 * asks EnvironmentSettingsService which entry it selects. Each case varies the build and the saved
 * settings. The build is set through the global buildConfig before each service is created, and it
 * is reset after each test so later tests see the default build. The second half changes the
 * environment through the service, then checks both the listener call and that a new service on
 * the same settings picks the saved choice.
 */
package com.belremex.cccone.xrfmobile.services.environment

import com.belremex.cccone.xrfmobile.core.configuration.BuildConfigInfo
import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import com.belremex.cccone.xrfmobile.services.settings.IApplicationSettingsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which environment of environment_config.json the app uses: prod builds Prod, else the saved choice, the flagged entry, the build's default. */
class EnvironmentSelectionTest {
    /**
     * A map-backed settings service. getSetting with a default returns that default only when the
     * key is missing or holds null.
     */
    private class Settings : IApplicationSettingsService {
        val values = mutableMapOf<String, Any?>()
        @Suppress("UNCHECKED_CAST") override fun <T> getSetting(key: String): T? = values[key] as T?
        @Suppress("UNCHECKED_CAST") override fun <T> getSetting(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun <T> setSetting(key: String, value: T) { values[key] = value }
        override fun removeSetting(key: String) { values.remove(key) }
        override fun reloadSettings() {}
        override fun saveSettings() {}
        override fun initialize() {}
    }

    /**
     * One environment entry with its config blocks present but empty; only name and selected
     * differ between entries.
     */
    private fun env(name: String, selected: Boolean = false) = """{"name":"$name","selected":$selected,"url":"u","attachmentDownloadUrl":"a",
        "oktaConfigInfo":{"signinRedirectUri":"","signoutRedirectUri":"","clientId":"","issuer":"","scopes":""},
        "diagnosticScanServiceInfo":{"baseUrl":""},"eaasConfig":{"baseUrl":""},"repairMethodsConfig":{"baseUrl":"","hashkey":""},
        "cloudServicesConfig":{"baseUrl":""},"oneCoreConfig":{"baseUrl":""},"pendoConfig":{"key":""},
        "partsServiceConfig":{"baseUrl":""},"timeManagementConfig":{"baseUrl":""}}"""

    private val json = """{"environments":[${env("Prod")},${env("QA")},${env("Dev", selected = true)},${env("Stage")}]}"""

    private fun selected(settings: Settings, build: BuildConfigInfo): String {
        buildConfig = build
        return EnvironmentSettingsService(settings).apply { initialize(json) }.selectedEnvironment.name
    }

    @After
    fun resetBuild() { buildConfig = BuildConfigInfo() }

    @Test
    fun theEnvironmentIsChosenByBuildSavedChoiceFlagAndDefault() {
        // The saved name is lowercase 'stage', yet it selects the entry named Stage, so saved
        // names are matched regardless of case.
        val saved = Settings().apply { values["Setting.SelectedEnvironment.Name"] = "stage" }
        // A prod build picks Prod even with another environment saved.
        assertEquals("Prod", selected(saved, BuildConfigInfo(isProd = true)))
        assertEquals("Stage", selected(saved, BuildConfigInfo()))
        // With nothing saved, the flagged Dev wins over the build's default Stage.
        assertEquals("Dev", selected(Settings(), BuildConfigInfo(defaultEnvironment = "Stage")))
        // The QA build flag picks QA ahead of the flagged Dev.
        assertEquals("QA", selected(Settings(), BuildConfigInfo(isQA = true)))

        // A choice made in the picker is kept for the next start
        val settings = Settings()
        buildConfig = BuildConfigInfo()
        val service = EnvironmentSettingsService(settings).apply { initialize(json) }
        var announced: String? = null
        service.setOnSelectedEnvironmentChangedListener { announced = it.name }
        // changeEnvironment calls the listener with the new entry and keeps its name in the
        // settings, which the next selected() call reads back.
        service.changeEnvironment(service.environments.first { it.name == "QA" })
        assertEquals("QA", announced)
        assertEquals("QA", selected(settings, BuildConfigInfo()))
    }
}
