/*
 * Holds the environment list and the current selection as state flows for a picker screen, and
 * forwards a new choice to IEnvironmentSettingsService.
 */
package com.belremex.cccone.xrfmobile.authentication

import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.services.environment.EnvironmentSetting
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.core.component.inject

class EnvironmentPickerViewModel : CCCSharedViewModelBase() {

    private val environmentSettingsService: IEnvironmentSettingsService by inject()

    /**
     * Both flows are seeded once from the service when the view model is constructed. Later
     * changes made directly in the service are not reflected here.
     */
    private val _selectedEnvironment = MutableStateFlow(environmentSettingsService.selectedEnvironment)
    val selectedEnvironment = _selectedEnvironment.asStateFlow()

    private val _environments = MutableStateFlow(environmentSettingsService.environments)
    val environments = _environments.asStateFlow()

    fun onEnvironmentSelected(environmentSetting: EnvironmentSetting) {
        // tryEmit on a MutableStateFlow always succeeds. The selection flow updates before the
        // service applies the change.
        _selectedEnvironment.tryEmit(environmentSetting)
        environmentSettingsService.changeEnvironment(environmentSetting)
    }
}
