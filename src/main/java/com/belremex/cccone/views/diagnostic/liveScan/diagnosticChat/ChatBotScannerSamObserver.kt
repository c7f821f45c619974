/*
 * onChanged hands each value to the function unchanged. equals accepts any Observer that is also a
 * FunctionAdapter with the same delegate, and hashCode uses that delegate, so observer lookups
 * match separate adapter instances built around one function.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData Observer, so an observer can be removed by passing the same lambda
 * again.
 */
private class ChatBotScannerSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function so it stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
