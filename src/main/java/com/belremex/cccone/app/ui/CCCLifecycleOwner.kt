/*
 * Lifecycle and saved-state owner driven by hand. Callers move its Lifecycle by setting states or
 * sending events, and call performRestore and performSave to route Bundles through its registry.
 */
package com.belremex.cccone.app.ui

import android.os.Bundle

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

class CCCLifecycleOwner : SavedStateRegistryOwner {

    private var mLifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    private var mSavedStateRegistryController: SavedStateRegistryController = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle
            get() = mLifecycleRegistry

    /**
     * Jumps straight to the given state. The registry dispatches the intermediate events to
     * observers.
     */
    fun setCurrentState(state: Lifecycle.State) {
        mLifecycleRegistry.currentState = state
    }

    /**
     * Moves to the state that follows the event; for example, ON_START leads to STARTED.
     */
    fun handleLifecycleEvent(event: Lifecycle.Event) {
        mLifecycleRegistry.handleLifecycleEvent(event)
    }

    /**
     * Always true; nothing in this class tracks initialization.
     */
    val isInitialized: Boolean
        get() = true

    override val savedStateRegistry: SavedStateRegistry
        get() = mSavedStateRegistryController.savedStateRegistry

    @MainThread
    fun performRestore(savedState: Bundle?) {
        mSavedStateRegistryController.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        mSavedStateRegistryController.performSave(outBundle)
    }
}
