package com.belremex.cccone.xrfmobile.core.tracing

/**
 * The ITraceListener interface.  This interface defines methods for listening to tracing events.
 */
interface ITraceListener {
    /**
     * Traces informational events
     * @param message The information message
     */
    fun onTraceInfo(message: String)

    /**
     * Traces debug events
     * @param message The debug message, assuming the call isn't filtered
     * @param category An associated category
     */
    fun onTraceDebug(message: String, category: String = "Default")

    /**
     * Traces warning events
     * @param message The warning message, assuming the call isn't filtered
     */
    fun onTraceWarning(message: String)

    /**
     * Traces error events
     * @param message The error message
     */
    fun onTraceError(message: String, ex: Any)
}
