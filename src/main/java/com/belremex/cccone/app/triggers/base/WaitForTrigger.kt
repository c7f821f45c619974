package com.belremex.cccone.app.triggers.base

import com.belremex.framework.core.common.api.Tracer

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class WaitForTrigger(
    val trigger: ITrigger,
    private val timeoutMs: Long
) {

    /**
     * Waits on the trigger to fire, throwing [TriggerTimeoutError] if it does not fire within the timeout
     */
    suspend fun waitAsync() {
        // On timeout, withTimeoutOrNull yields null, which is turned into TriggerTimeoutError.
        // first() only ever returns true, so null always means a timeout. An already-fired trigger
        // returns at once.
        withTimeoutOrNull(timeoutMs) {
            Tracer.traceInfo("waiting for trigger to fire: $trigger")
            trigger.triggered.filter { it }.first()
        } ?: throw TriggerTimeoutError()
    }
}
