package com.belremex.framework.core.common.logs

import android.content.Context
import android.widget.Toast

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.base.ForApplication

import java.util.Date

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * A watcher of application trace log events for the whole application.  This
 * manager creates and stores trace log entries and delegates the presentation of
 * the trace log items to specific implementations for the Android platform and
 * others.
 *
 * The trace watcher is a [Timber] tree, so it receives the application's trace calls once it is
 * planted.
 *
 * @constructor creates a new trace log watcher for the current application to gather application
 * wide trace log items.
 *
 * @property items an observable list of the trace log items traced by the application.
 * @property errorCount the number of [ITraceLogItem] errors encountered since startup.
 */
abstract class TraceWatcher (
        @ForApplication val context:Context
) : Timber.Tree(), ITraceWatcher {

    /**
     * The current category is stamped onto every item created afterwards; changing it does not
     * affect items already stored.
     */
    override var currentCategory:String = "Default"

    /**
     * Provides the list of observable log items traced in the application.
     */
    override val items = ObservableArrayList<ITraceLogItem>()

    /**
     * Provides the count of total errors encountered since the application was started.
     */
    override val errorCount = MutableLiveData<Int>(0)

    /**
     * This method overrides all implementations since this class implements an interface and they
     * both introduce a getFormattedMessage method.  The implementation in the interface is currently
     * used since it is a default implementation.
     */
    override fun getFormattedMessage(message: String, vararg args: Any):String {
        // Both Timber.Tree and ITraceWatcher declare this signature, so an explicit override is
        // required to pick the interface default.
        return super.getFormattedMessage(message, *args)
    }


    /**
     * The method offers the implementation for adding a log item to the observable internal item
     * list.
     */
    private fun addItem(item:ITraceLogItem) {
        // The list is observable, so the add runs on the UI scope to keep changes serialized and
        // notify listeners on the main thread.
        CoroutineApplicationScope.uiThreadScope.launch {
            items.apply {
                this.add(item)
            }
        }
    }

    /**
     * This method clears all trace log items from the underlying observable list.
     */
    override fun clearAll() {
        // errorCount is not reset here; it counts errors for the whole application lifetime.
        items.clear()
    }

    /**
     * Called when an unexpected error has been logged.  The implementation should report the
     * exception along with the supplied message and log the unexpected error to an appropriate
     * error handler.
     *
     * @param t the problem throwable docs same as i()
     * @param message a message that describes what was happening at the time that can be identified
     *   in a Timber's log.
     * @return should return true if the error was reported by the tracer.  Return false if this
     * method did not process the error and the base [TraceWatcher] should process the unexpected
     * error.
     */
    abstract fun onUnexpectedError(t: Throwable, message: String):Boolean

    /**
     * Called when an expected error has been logged.  The implementation should log the expected error to an appropriate
     * error handler or a notification can be used to display a message.
     *
     * @param t The problem (Throwable) docs same as i()
     * @param message A message that describes what was happening at the time that can be identified
     * in a Timber log.
     */
    abstract fun onExpectedError(t: Throwable, message: String)

    /**
     * This method responds to a call to log an error and adds an appropriate log item to the list
     * using the [createTraceLogItem] method with a log level of 'Error'.
     *
     * @param t the problem throwable docs same as i()
     * @param message a message that describes what was happening at the time that can be identified
     *   in a Timber's log.
     * @param args one or more format specifiers.
     */
    override fun e(t: Throwable, message: String, vararg args: Any) {
        // The stored message is the throwable's localized message, a newline, then the formatted
        // message, so a null localized message shows up as "null".
        val logItem = createTraceLogItem(
                Date(),
                t.localizedMessage + "\n" + getFormattedMessage(message, *args),
                currentCategory,
                "Error",
                t)
        // The item is added before dispatch, so expected and unexpected errors both appear in
        // items.
        addItem(logItem)

        if(logItem.isExpectedError) {
            // Expected errors never change errorCount and never show a toast.
            onExpectedError(t, message)
        } else {
            // A subclass returns true to take over handling; only a false return falls through to
            // the count and toast below.
            if(!onUnexpectedError(t, message)) {
                // If unexpected error is not being handled, increment the error count and render
                // a toast message showing there was an error.

                CoroutineApplicationScope.uiThreadScope.launch {
                    // Reading and writing the count on the UI scope keeps increments serialized,
                    // and setting value (not postValue) requires the main thread.
                    val count = (errorCount.value ?: 0) + 1
                    errorCount.value = count
                    // The toast uses the raw message without the format args applied.
                    Toast.makeText(context, "An unexpected error was encountered.  " + message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Traces and error using the base Timber method call ultimately using the [e] method
     * supplying a new instance of a [Throwable] error using the specified [message].
     */
    override fun e(message: String, vararg args: Any) {
        // A synthetic Throwable is created so that every error goes through the same path and
        // carries a stack trace.
        this.e((Throwable(message)), message, *args)
    }

    /**
     * Responds to a Timber call to trace the [message] and substitutes the arguments using [args]
     * adding a trace log item with a level of 'Warning'.
     */
    override fun w(message: String?, vararg args: Any) {
        // A null message adds no item, but super.w is still called below.
        message?.also {
            val logItem = createTraceLogItem(
                    Date(),
                    getFormattedMessage(message, *args),
                    currentCategory,
                    "Warning",
                    null)
            // Warnings are stored but never counted as errors, because isError matches only
            // "Error".
            addItem(logItem)
        }

        /*
            Call the base version after adding a log item.
         */
        super.w(message, *args)
    }

    /**
     * Responds to a Timber call to trace the [message] and substitutes the arguments using [args]
     * adding a trace log item with a level of 'Verbose'.
     */
    override fun v(message: String?, vararg args: Any) {
        // A null message adds no item; the base Timber call below still runs.
        message?.also {
            val logItem = createTraceLogItem(
                    Date(),
                    getFormattedMessage(message, *args),
                    currentCategory,
                    "Verbose",
                    null)
            addItem(logItem)
        }

        /*
            Call the base version after adding a log item.
         */
        super.v(message, *args)
    }

    /**
     * Responds to a Timber call to trace the [message] and substitutes the arguments using [args]
     * adding a trace log item with a level of 'Debug'.
     */
    override fun d(message: String?, vararg args: Any) {
        // A null message adds no item; the base Timber call below still runs.
        message?.also {
            val logItem = createTraceLogItem(
                    Date(),
                    getFormattedMessage(message, *args),
                    currentCategory,
                    "Debug",
                    null)
            addItem(logItem)
        }

        /*
            Call the base version after adding a log item.
         */
        super.d(message, *args)
    }

    /**
     * Responds to a Timber call to trace the [message] and substitutes the arguments using [args]
     * adding a trace log item with a level of 'Info'.
     */
    override fun i(message: String?, vararg args: Any) {
        // A null message adds no item; the base Timber call below still runs.
        message?.also {
            val logItem = createTraceLogItem(
                    Date(),
                    getFormattedMessage(message, *args),
                    currentCategory,
                    "Info",
                    null)
            addItem(logItem)
        }

        /*
            Call the base version after adding a log item.
         */
        super.i(message, *args)
    }

    /**
     * Not implemented; log items are added by the level specific overrides.
     */
    override fun log(priority: Int, tag: String ?, message:String, t: Throwable?) {
        // Does nothing
    }

}
