/*
 * Holds at most one Koin fallback module process-wide under synchronized access; the first
 * registration wins until unloadAndClear unloads it from Koin and frees the slot.
 */
package com.belremex.cccone.views.workFile.common

import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

object WorkfileKoinFallbackModuleStore {
    private var fallbackModule: Module? = null

    val isActive: Boolean
        @Synchronized get() = fallbackModule != null

    @Synchronized
    fun register(module: Module) {
        if (fallbackModule == null) {
            fallbackModule = module
        }
    }

    @Synchronized
    fun unloadAndClear() {
        fallbackModule?.let(::unloadKoinModules)
        fallbackModule = null
    }
}
