package com.belremex.cccone.xrfmobile.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides access to a ViewModelStore outside of a Composable. This is typically used when
 * navigating between multiple destinations and require a common parent ViewModel to share
 * state between multiple destinations.
 *
 * Initialize in the Screen that will be used by the NavHost. This will provide the mechanism to
 * hold and retrieve the ViewModel. Use 'getInstance' to obtain a strongly typed ViewModel.
 */
open class SharedViewModelStoreOwner<T : ViewModel>(viewModel: T) : ViewModelStoreOwner {
    // Implementation of ViewModelStoreOwner that is not bound to a Composable
    override val viewModelStore = ViewModelStore()
    /**
     * The key is the class's simple name. The !! throws for anonymous classes, which have none.
     */
    protected val key = viewModel::class.simpleName!!

    init {
        // The ViewModel is stored at construction, so getInstance returns this same instance.
        viewModelStore.put(key, viewModel)
    }

    /**
     * Retrieves the shared ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    open fun getInstance(): T {
        return viewModelStore.get(key) as T
    }
}
