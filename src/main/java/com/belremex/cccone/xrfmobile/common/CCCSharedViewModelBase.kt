/*
 * Base view model that adds an idempotent activate/deactivate lifecycle, injected analytics, Pendo
 * and event bus services, and a one-time teardown. `activate` registers on the event bus, runs
 * `onActivated`, then marks the model active. `deactivate` runs `onDeactivated` only while the
 * model is active. Event bus registration lasts until `clearSharedViewModel`, which `onCleared`
 * calls. That method cancels `viewModelScope`, unregisters and deactivates.
 */
package com.belremex.cccone.xrfmobile.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.cccone.xrfmobile.core.messaging.EventBus
import com.belremex.cccone.xrfmobile.core.pendo.IPendoService
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.IViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Applies a [CoroutineScope] shared with the Multi-Platform app
 */
open class CCCSharedViewModelBase: ViewModel(), IViewModel, KoinComponent {
    /**
     * Makes repeat calls to clearSharedViewModel, such as a manual call followed by onCleared, do
     * nothing.
     */
    private var hasBeenCleared = false

    private val _isActivated = MutableStateFlow(false)
    var isActivated: StateFlow<Boolean> = _isActivated.asStateFlow()

    protected val analyticsService: IAnalyticsService by inject()
    protected val pendoService: IPendoService by inject()

    /**
     * Looked up in Koin on every access rather than held in a field.
     */
    protected val appViewModel: SharedAppViewModel
        get() = get()

    protected val eventBus: EventBus by inject()

    /**
     * The flag is set in `finally`, so a throwing `onActivated` still leaves the model marked
     * active, and a later `deactivate` will run `onDeactivated`. The exception still reaches the
     * caller.
     */
    override suspend fun activate() {
        if (_isActivated.value) {
            return
        }

        eventBus.register(this)
        try {
            onActivated()
        } finally {
            _isActivated.value = true
        }
    }

    /**
     * This does not unregister from the event bus, so messages can still arrive after deactivation
     * until the model is cleared.
     */
    override fun deactivate() {
        if (!_isActivated.value) {
            return
        }

        onDeactivated()
        _isActivated.value = false
    }

    protected open suspend fun onActivated() {
    }

    protected open fun onDeactivated() {
    }

    /**
     * Cancels the [viewModelScope] manually, as needed for the iOS target, unregisters from the
     * event bus and deactivates. Only the first call has an effect.
     */
    fun clearSharedViewModel() {
        if (hasBeenCleared) {
            return
        }

        hasBeenCleared = true

        if (viewModelScope.isActive) {
            viewModelScope.cancel("Cancelling viewModelScope for the iOS target. ${this}")
            tracerX.traceDebug("$this viewModelScope has been cancelled")
        }

        // Make sure we've unregistered our event bus messages
        eventBus.unregister(this)
        // This has an effect only if `activate` completed its flag update earlier.
        deactivate()
    }

    override fun onCleared() {
        clearSharedViewModel()
    }
}
