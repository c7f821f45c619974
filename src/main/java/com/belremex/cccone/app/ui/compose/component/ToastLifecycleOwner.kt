/*
 * Gives code that needs a SavedStateRegistryOwner a standalone lifecycle and saved-state registry,
 * both created with this object as owner. Callers drive the lifecycle through setCurrentState or
 * handleLifecycleEvent.
 */
package com.belremex.cccone.app.ui.compose.component

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

internal class ToastLifecycleOwner : SavedStateRegistryOwner {

    private val mLifecycleRegistry = LifecycleRegistry(this)
    private val mSavedStateRegistryController = SavedStateRegistryController.create(this)

    override val savedStateRegistry: SavedStateRegistry
        get() = mSavedStateRegistryController.savedStateRegistry

    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry

    fun setCurrentState(state: Lifecycle.State) {
        mLifecycleRegistry.currentState = state
    }

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        mLifecycleRegistry.handleLifecycleEvent(event)
    }

    /**
     * The controller expects restore while the lifecycle is still INITIALIZED, so call this before
     * moving the state forward.
     */
    fun performRestore(savedState: Bundle?) {
        mSavedStateRegistryController.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        mSavedStateRegistryController.performSave(outBundle)
    }

    /**
     * Always true, whatever the lifecycle or registry state.
     */
    fun isInitialized(): Boolean {
        return true
    }
}
