package com.belremex.cccone.services.settings

import com.belremex.core.android.configuration.Setting
import com.belremex.framework.core.android.configuration.ApplicationSettingsServiceImpl
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.SecureFileSystemCache

import javax.inject.Inject

/**
 * convenient subclass to standardize things like wiring up debug settings
 */
open class RFApplicationSettingsService @Inject constructor(fsCache: SecureFileSystemCache<*>) :
    ApplicationSettingsServiceImpl(fsCache) {

    /**
     * Migration must run before super.initialize() so the base class loads settings already
     * converted to the new template.
     */
    override fun initialize() {
        // run migration code to move settings to new template before the rest of the initialization occurs
        tryMigrateSettings()

        super.initialize()
        trySetDefaultsForDebugBuilds()
    }

    @Suppress("UNCHECKED_CAST")
    private fun tryMigrateSettings() {
        // this code presumes the old template stored a plain list of Setting objects
        synchronized(syncLock) {
            // Entries that are not old-style Setting objects are dropped; an empty or missing
            // store skips the rewrite.
            val oldSettings = readSettingsIntoMemory().orEmpty().mapNotNull { it as? Setting<Any> }

            if (oldSettings.isNotEmpty()) {
                val newSettings = oldSettings.map { it.toNewTemplate() }
                // Overwrites the same persistenceKey with the converted list.
                persistSettings(newSettings)
                Tracer.traceInfo("migrated ${newSettings.size} settings to new class template")
            }
            else {
                Tracer.traceVerbose("no settings to migrate")
            }
        }
    }

    private fun readSettingsIntoMemory(): ArrayList<*>? {
        return fileSystemCache.get(Array<Any>::class.java, persistenceKey) as ArrayList<*>?
    }

    @Suppress("UNCHECKED_CAST")
    private fun persistSettings(settings: List<com.belremex.framework.core.android.configuration.Setting<*>>) {
        (fileSystemCache as SecureFileSystemCache<List<*>>).put(persistenceKey, settings)
    }

    private fun trySetDefaultsForDebugBuilds() {
    }

}
