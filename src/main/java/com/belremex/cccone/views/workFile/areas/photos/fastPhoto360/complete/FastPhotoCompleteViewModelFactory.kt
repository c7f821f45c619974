/*
 * Builds a new FastPhotoCompleteViewModel around the stored extra on every create call; the
 * provider that uses this factory keeps the instance per store.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FastPhotoCompleteViewModelFactory(
    private val extra: FastPhotoCompleteExtra
) : ViewModelProvider.Factory {

    // Unchecked cast: modelClass is ignored, so this factory must only be asked for
    // FastPhotoCompleteViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FastPhotoCompleteViewModel(extra) as T
    }
}
