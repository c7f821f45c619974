/*
 * Exposes one workfile's session state as a StateFlow. It starts from the manager's current state,
 * which may be null, and is updated from bus events for the same workfile id. The object registers
 * itself on the bus when it is built.
 */
package com.belremex.cccone.services.estimating

import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EstimatingSessionObserver(
    private val workfileId: Long,
    eventBus: Bus,
    estimatingSessionManager: EstimatingSessionManager
) {
    private val _sessionStateFlow = MutableStateFlow(estimatingSessionManager.getState(workfileId))
    var sessionStateFlow: StateFlow<EstimatingSessionState?> = _sessionStateFlow.asStateFlow()

    init {
        eventBus.register(this)
    }

    @Subscribe
    fun onSessionStateChanged(event: EstimatingSessionStateChangedEvent) {
        if (workfileId == event.state.workfileId) {
            _sessionStateFlow.tryEmit(event.state)
        }
    }
}
