/*
 * Provides three process-wide coroutine scopes, one for each of the Main, Default and IO
 * dispatchers. All three share one exception handler, which reports uncaught failures to Tracer.
 * Each scope uses a SupervisorJob, so a failing child does not cancel its siblings or the scope.
 */
package com.belremex.framework.core.android.async

import com.belremex.framework.core.common.api.Tracer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Defines application-scoped coroutine scopes
 */
object CoroutineApplicationScope {

    /**
     * The default coroutine exception handler for application-scoped coroutines
     */
    val handler = CoroutineExceptionHandler { context, error ->
        Tracer.traceError(error, "caught application-scope coroutine exception with context $context")
    }

    /**
     * The UI-thread-based coroutine scope
     */
    val uiThreadScope: CoroutineScope = object : CoroutineScope {
        // The context is built lazily on first access, so Dispatchers.Main is first resolved only
        // when this scope is used.
        override val coroutineContext: CoroutineContext by lazy {
            SupervisorJob() + Dispatchers.Main + handler + CoroutineName("uiThreadScope")
        }
    }

    /**
     * The default thread-based coroutine scope
     */
    val defaultThreadScope: CoroutineScope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext by lazy {
            // Each scope gets its own SupervisorJob, so cancelling one scope leaves the others
            // running.
            SupervisorJob() + Dispatchers.Default + handler + CoroutineName("defaultThreadScope")
        }
    }

    /**
     * The I/O-thread-based coroutine scope
     */
    val ioThreadScope: CoroutineScope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext by lazy {
            SupervisorJob() + Dispatchers.IO + handler + CoroutineName("ioThreadScope")
        }
    }
}
