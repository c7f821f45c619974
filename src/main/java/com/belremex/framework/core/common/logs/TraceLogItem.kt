package com.belremex.framework.core.common.logs

import android.util.Log

import com.belremex.framework.core.common.tools.DateTimeUtil

import java.util.Date

/**
 * Represents a single item in a trace log.  This manages the trackable
 * items separate from the visual representation of the item.
 *
 * @param createdDateTime the [Date] the log item was performed.
 * @param message the [String] that identifies the log item content.
 * @param category is an [String] that represents a trace category that can be used for grouping and filtering operations.
 * @param logLevel is an [String] that represents the log level for this log item.
 * @param throwable the [Throwable] associated with this log item.
 * @property throwable returns the [Throwable] associated with this log item or null.
 * @property isError returns a flag which is true if this is an error log item.
 * @property stackTrace if an error, returns the stack trace for further analysis.
 * @property isExpectedError indicates that this item was an expected error outside the scope of
 * the application.
 */
 abstract class TraceLogItem(
        override val createdDateTime:Date,
        override val message:String,
        override val category:String?,
        override val logLevel:String,
        override val throwable: Throwable ? = null) : ITraceLogItem {


    /**
     * The format uses a two-digit year and a 24-hour clock, e.g. "03/07/24 14:05:09"; a null
     * conversion gives an empty string.
     */
    override val createdDateTimeDisplay: String
        get() {
            return DateTimeUtil.convertToString(createdDateTime, "MM/dd/yy HH:mm:ss") ?: ""
        }


    /**
     * Exact, case-sensitive match: only the level string "Error" that TraceWatcher.e passes counts
     * as an error.
     */
    override val isError: Boolean
        get() = logLevel == "Error"

    /**
     * Null when there is no throwable; the full stack trace is rebuilt as text on every access.
     */
    override val stackTrace:String?
        get() {
            throwable?.let {
                return Log.getStackTraceString(throwable)
            }
            return null
        }

    /**
     * Provides a readable string representation of the item.  The throwable and stack trace are
     * only included for error items.
     */
    override fun toString():String {
        // The runtime subclass name is used, so output shows the concrete platform item type.
        val logItemTypeName = this::class.java.simpleName

        // Error items add the throwable and stack trace; other items end right after logLevel.
        return "$logItemTypeName{created=$createdDateTimeDisplay, category=${category}, message=${message}, logLevel=${logLevel}" +
                if (isError) {
                    ", throwable=${throwable}, isError=${isError}, stackTrace=${stackTrace}}"
                } else "}"
    }
}
