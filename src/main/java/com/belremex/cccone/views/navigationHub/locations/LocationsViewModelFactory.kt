/*
 * Builds LocationsViewModel instances tied to a saved-state registry owner. Each instance gets the
 * SavedStateHandle that the framework creates for it, plus the services this factory holds.
 * Passing null default arguments means the handle starts with no seeded values.
 */
package com.belremex.cccone.views.navigationHub.locations

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.belremex.cccone.app.IAppViewModelProvider
import com.belremex.cccone.services.location.ILocationBasedDataUpdateService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.framework.core.android.configuration.UserSettingsService

class LocationsViewModelFactory  // Constructor
    (
    savedStateRegistryOwner: SavedStateRegistryOwner,
    private val appViewModelProvider: IAppViewModelProvider,
    private val referenceDataService: ReferenceDataService,
    private val userSettingsService: UserSettingsService,
    private val locationBasedDataUpdateService: ILocationBasedDataUpdateService
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {
    // Key and modelClass are ignored: every call builds a LocationsViewModel, and the unchecked
    // cast to T holds only when that class is the one requested.
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        return (LocationsViewModel(
            appViewModelProvider,
            referenceDataService,
            userSettingsService,
            locationBasedDataUpdateService,
            handle
        ) as T)
    }
}
