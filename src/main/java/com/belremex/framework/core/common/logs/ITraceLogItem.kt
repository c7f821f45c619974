/*
 * Describes one trace log entry: creation time, message, level, optional category, and any
 * attached throwable with its stack trace.
 */
package com.belremex.framework.core.common.logs

import java.util.Date

interface ITraceLogItem {
    val createdDateTime: Date
    val createdDateTimeDisplay: String
    val message:String
    val logLevel:String
    val category:String?
    val isError:Boolean
    val throwable: Throwable?
    val stackTrace:String?
    val isExpectedError: Boolean
}
