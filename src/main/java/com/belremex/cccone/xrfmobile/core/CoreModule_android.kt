/*
 * Registers the Android resource manager with Koin as a single instance, shared by every request
 * for IResourceManager.
 */
package com.belremex.cccone.xrfmobile.core

import com.belremex.cccone.xrfmobile.core.resources.IResourceManager
import com.belremex.cccone.xrfmobile.core.resources.ResourceManager
import org.koin.dsl.module

/** Dependencies for platform specific implementations (abstractions). */
val platformCoreModule = module {
  single<IResourceManager> { ResourceManager() }
}
