package com.belremex.cccone.xrfmobile.core.tracing

/**
 * The ITracer interface.  This interface defines methods that tracers must implement.
 */
interface ITracer {
    /**
     * Traces informational events
     * @param message The information message
     */
    fun traceInfo(message: String)

    /**
     * Traces debug events
     * @param message The debug message, assuming the call isn't filtered
     * @param category An associated category
     */
    fun traceDebug(message: String, category: String = "Default")

    /**
     * Traces warning events
     * @param message The warning message, assuming the call isn't filtered
     */
    fun traceWarning(message: String)

    /**
     * Traces error events
     * @param message The error message
     */
    fun traceError(message: String, ex: Any)
}
