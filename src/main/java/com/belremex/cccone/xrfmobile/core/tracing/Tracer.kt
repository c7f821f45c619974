package com.belremex.cccone.xrfmobile.core.tracing

import com.belremex.cccone.xrfmobile.core.configuration.buildConfig

/**
 * Responsible for managing and dispatching trace and logging events
 */
class Tracer : ITracer {
    private val listeners = ArrayList<ITraceListener>()

    /**
     * Traces informational events
     * @param message The information message
     */
    override fun traceInfo(message: String) {
        // Listeners run synchronously in registration order, so one that throws stops those after
        // it.
        for (listener in listeners) {
            listener.onTraceInfo(message)
        }
    }

    /**
     * Traces debug events. Skipped in prod builds
     * @param message The debug message
     * @param category An associated category
     */
    override fun traceDebug(message: String, category: String) {
        // Debug and warning events are dropped in prod builds. Info and error events always reach
        // listeners.
        if (!buildConfig.isProd) {
            for (listener in listeners) {
                listener.onTraceDebug(message, category)
            }
        }
    }

    /**
     * Traces warning events. Skipped in prod builds
     * @param message The warning message
     */
    override fun traceWarning(message: String) {
        if (!buildConfig.isProd) {
            for (listener in listeners) {
                listener.onTraceWarning(message)
            }
        }
    }

    /**
     * Traces error events
     * @param message The error message
     */
    override fun traceError(message: String, ex: Any) {
        for (listener in listeners) {
            listener.onTraceError(message, ex)
        }
    }

    /**
     * Registers an ITraceListener implementation
     *
     * @param listener The ITraceListener to add
     */
    fun registerListener(listener: ITraceListener) {
        // Duplicates are ignored by equals, so each listener gets an event once.
        if (listeners.contains(listener)) {
            return
        }
        listeners.add(listener)
    }

    /**
     * Removes ITraceListener implementation from being called
     *
     * @param listener The ITraceListener to remove
     */
    fun removeListener(listener: ITraceListener) : Boolean {
        // This returns false when the listener was not registered.
        return listeners.remove(listener)
    }
}

/**
 * The Tracer instance to use for all tracing
 */
val tracerX: Tracer = Tracer()
