/*
 * A static facade that lets any code trace without holding a tracer. Calls made before a tracer is
 * installed are lost, not buffered.
 */
package com.belremex.framework.core.common.api

/**
 * Global tracing entry point. Every call is forwarded to the tracer set by [setTracer]; until one
 * is set, calls are dropped. Templates take String.format style values.
 */
object Tracer {

    /**
     * Volatile, so a tracer installed on one thread is seen by calls on others.
     */
    @Volatile
    private var tracer: com.belremex.framework.core.common.objectmodel.Tracer? = null

    /**
     * Makes [tracer] the global tracer and configures it. Setting the current tracer again does
     * nothing, so it is configured once.
     */
    @JvmStatic
    fun setTracer(tracer: com.belremex.framework.core.common.objectmodel.Tracer) {
        // Compares identity, not equality, so an equal but distinct instance is still configured
        // and installed.
        if (this.tracer === tracer) {
            return
        }
        // The tracer is configured before it is published, so no forwarded call reaches an
        // unconfigured tracer. If configure throws, the old tracer stays.
        tracer.configure()
        this.tracer = tracer
    }

    @JvmStatic
    fun traceDebug(message: String, vararg args: Any?) {
        tracer?.trace(message, *args)
    }

    /**
     * Traces a debug message under the category [tag].
     */
    @JvmStatic
    fun traceDebugC(tag: String, message: String, vararg args: Any?) {
        tracer?.trace(tag, message, *args)
    }

    @JvmStatic
    fun traceInfo(message: String, vararg args: Any?) {
        tracer?.traceInfo(message, *args)
    }

    @JvmStatic
    fun traceWarning(message: String, vararg args: Any?) {
        tracer?.traceWarning(message, *args)
    }

    @JvmStatic
    fun traceVerbose(message: String, vararg args: Any?) {
        tracer?.traceVerbose(message, *args)
    }

    @JvmStatic
    fun traceError(throwable: Throwable, message: String? = null, vararg args: Any?) {
        // message defaults to null and is passed on as the template.
        tracer?.traceError(throwable, message, *args)
    }
}
