package com.belremex.cccone.xrfmobile.core

import com.belremex.cccone.xrfmobile.core.io.FileSystemCache
import com.belremex.cccone.xrfmobile.core.io.IFileSystemCache
import com.belremex.cccone.xrfmobile.core.messaging.EventBus
import com.belremex.cccone.xrfmobile.core.tracing.ITracer
import com.belremex.cccone.xrfmobile.core.tracing.Tracer
import org.koin.dsl.module

/** Common (shared) application dependencies that apply to all supported platforms and targets. */
val commonCoreModule =
    module {
        // Tracer and EventBus are shared singletons, so all consumers see the same bus.
        single<ITracer> { Tracer() }
        single<EventBus> { EventBus() }
        // Factory: every injection gets its own cache instance.
        factory<IFileSystemCache> { FileSystemCache() }
    }

/** All core dependencies: the common ones plus the platform specific ones. */
val coreModule =
    module {
        // Both modules are merged here, so each platform must define platformCoreModule.
        includes(commonCoreModule + platformCoreModule)
    }
