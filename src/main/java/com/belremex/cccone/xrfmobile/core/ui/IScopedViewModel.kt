package com.belremex.cccone.xrfmobile.core.ui

import org.koin.core.component.KoinScopeComponent

/**
 * Indicates that the ViewModel interacts with a Scope
 */
interface IScopedViewModel : KoinScopeComponent {

    /**
     * Indicates the ViewModel should ready itself for user interaction by loading or
     * processing data
     */
    suspend fun activate()

    /**
     * Indicates that the user has completed interaction and the ViewModel should clear any
     * resources, such as closing connections, disposing of other ViewModels, etc
     */
    fun deactivate()
}
