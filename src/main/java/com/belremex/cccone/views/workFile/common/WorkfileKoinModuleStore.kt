package com.belremex.cccone.views.workFile.common

import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

/**
 * Tracks the currently registered workfile Koin module so that it can be cleared or unloaded
 * from outside the code that registered it.
 */
object WorkfileKoinModuleStore {
    private var activeWorkfileModule: Module? = null

    /**
     * Last registration wins, and a module replaced here is not unloaded by this store.
     */
    @Synchronized
    fun registerActiveModule(module: Module) {
        activeWorkfileModule = module
    }

    @Synchronized
    fun clearActiveModule(module: Module) {
        // Identity check, so a caller clearing a stale module cannot drop a newer registration
        // made after it.
        if (activeWorkfileModule === module) {
            activeWorkfileModule = null
        }
    }

    /**
     * Exposed for tests.
     *
     * @return true when a module was still registered and has been unloaded; false when
     * no module was registered at the time of the call.
     */
    @Synchronized
    fun forceUnloadActiveModuleForTesting(): Boolean {
        // Unloads at most once; a second call returns false until another module is registered.
        val module = activeWorkfileModule ?: return false
        unloadKoinModules(module)
        activeWorkfileModule = null
        return true
    }
}
