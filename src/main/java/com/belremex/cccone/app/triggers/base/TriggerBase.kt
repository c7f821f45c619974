package com.belremex.cccone.app.triggers.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A base trigger implementation that may be fired
 */
open class TriggerBase : ITrigger {

    // internal flow that tracks if the event has triggered
    private val _triggered = MutableStateFlow(false)

    // exposed flow for consumers to check if the trigger has fired or not
    override val triggered: Flow<Boolean>
        get() = _triggered.asStateFlow()

    /**
     * Persists the trigger in a fired state
     */
    suspend fun trigger() {
        // This is one-shot: the value never goes back to false, so later events do nothing. A
        // waiter that subscribes after the fire still sees true.
        if (!_triggered.value) {
            _triggered.emit(true)
        }
    }
}
