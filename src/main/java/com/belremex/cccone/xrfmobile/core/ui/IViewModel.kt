package com.belremex.cccone.xrfmobile.core.ui

/**
 * Denotes a ViewModel that can be Activated and Deactivated
 */
interface IViewModel {
    /**
     * Indicates the ViewModel should ready itself for user interaction by loading or
     * processing data
     */
    @Throws(Exception::class)
    suspend fun activate()

    /**
     * Indicates that the user has completed interaction and the ViewModel should clear any
     * resources, such as closing connections, disposing of other ViewModels, etc
     */
    fun deactivate()
}
