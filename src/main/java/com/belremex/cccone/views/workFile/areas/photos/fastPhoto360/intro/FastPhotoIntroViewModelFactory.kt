/*
 * Builds a FastPhotoIntroViewModel from the injected user settings service on every create call.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belremex.framework.core.android.configuration.UserSettingsService

class FastPhotoIntroViewModelFactory(
    private val userSettingsService: UserSettingsService
) : ViewModelProvider.Factory {

    // Unchecked cast: modelClass is ignored, so this factory must only be asked for
    // FastPhotoIntroViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each created model gets the same UserSettingsService instance that was passed to this
        // factory.
        return FastPhotoIntroViewModel(userSettingsService) as T
    }
}
