/*
 * Base exception for work-file failures, holding an error type, an optional cause and optional
 * info text. Its message is built once, at construction, by loggingErrorMessage.
 */
package com.belremex.cccone.services.workfile

import com.belremex.framework.core.common.tools.ExceptionUtilExtensions

abstract class WorkfileError(
    open val type: WorkfileErrorType,
    open val throwable: Throwable? = null,
    protected open val info: String? = null
) : Exception() {

    companion object {
        /**
         * Checks for an unauthorized error before a network error, so an exception matching both
         * yields GlobalErrors.Unauthed. If neither matches, the caller's default is returned.
         */
        fun getErrorType(ex: Throwable, defaultErrorType: WorkfileErrorType) : WorkfileErrorType {
            if(ExceptionUtilExtensions.isUnauthorizedError(ex)) return GlobalErrors.Unauthed
            if(ExceptionUtilExtensions.isNetworkError(ex)) return GlobalErrors.NetworkError
            return defaultErrorType
        }
    }

    fun loggingErrorMessage(): String {

        val exMessage = throwable?.message?.trim() ?: ""
        val infoMessage = info?.trim() ?: ""

        val message = when {
            exMessage !== info -> "$exMessage $info".trim()
            exMessage.isNotEmpty() -> exMessage
            infoMessage.isNotEmpty() -> infoMessage
            else -> throwable?.toString() ?: ""
        }

        // Prefixed with the concrete subclass name and type, for example
        // WorkOrdersError[NoWorkOrders], followed by the text.
        return "${javaClass.simpleName}[$type] $message"
    }

    override val message: String = loggingErrorMessage()
}
