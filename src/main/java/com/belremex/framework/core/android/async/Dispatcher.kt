package com.belremex.framework.core.android.async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Defines an object that can deliver dispatchers.
 */
interface Dispatcher {
    /**
     * The IO-thread dispatcher
     */
    fun io(): CoroutineDispatcher = Dispatchers.IO

    /**
     * The main-thread dispatcher
     */
    fun main(): CoroutineDispatcher = Dispatchers.Main

    /**
     * The default dispatcher
     */
    fun default(): CoroutineDispatcher = Dispatchers.Default
}
