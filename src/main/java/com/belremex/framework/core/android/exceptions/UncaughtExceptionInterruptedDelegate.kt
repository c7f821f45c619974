/*
 * Callback contract with a single hook for handling an interrupted exception.
 */
package com.belremex.framework.core.android.exceptions

interface UncaughtExceptionInterruptedDelegate {

    fun handleInterruptedException()

}
