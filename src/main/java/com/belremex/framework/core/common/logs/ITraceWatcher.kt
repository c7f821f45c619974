package com.belremex.framework.core.common.logs

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import java.util.Date

/**
 * The same instance both records trace items and counts errors; clearAll empties items but leaves
 * errorCount alone.
 */
interface ITraceWatcher {
    var currentCategory:String

    /**
     * An observable list of all trace items.
     */
    val items: ObservableArrayList<ITraceLogItem>

    /**
     * The current number of errors traced since the application was started.
     */
    val errorCount: MutableLiveData<Int>

    /**
     * Clears the [items] list but does not reset the total error count managed internally.
     */
    fun clearAll()

    /**
     * Creates and returns a trace log item using the specified parameters.  This method is used
     * instead of creating an instance of a type of [ITraceLogItem]so that the trace watcher can
     * produce a platform specific implementation that may override certain methods.
     *
     * @param date When the trace log item was generated.
     * @param message A human readable message.
     * @param logLevel A string representing the log level.
     * @param throwable An optional throwable instance associated with the error or null.
     * @returns A [ITraceLogItem] instance that can be stored or displayed by the trace watcher.
     */
    fun createTraceLogItem(
        date:Date,
        message: String,
        logLevel: String,
        throwable: Throwable ? = null
    ) : ITraceLogItem

    /**
     * This overload adds a category; TraceWatcher always calls this form and passes
     * currentCategory.
     */
    fun createTraceLogItem(
            date:Date,
            message: String,
            category: String,
            logLevel: String,
            throwable: Throwable ? = null
    ) : ITraceLogItem

    /**
     * Returns a formatted message maintaining all messages that may be added to the trace log.
     *
     * @param message A format string for a message.
     * @param args One or more arguments.
     * @return A [String] representing the formatted message or the unmodified [message] if no
     * arguments exist.
     */
    fun getFormattedMessage(message: String, vararg args: Any):String {
        // Without args the message is returned untouched, so a literal '%' cannot make
        // String.format throw.
        return if (args.isNotEmpty()) {
            String.format(message, *args)
        } else {
            message
        }
    }
}
