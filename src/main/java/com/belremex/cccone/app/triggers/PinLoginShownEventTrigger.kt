package com.belremex.cccone.app.triggers

import com.belremex.cccone.app.triggers.base.TriggerBase
import com.belremex.cccone.views.authentication.pinCode.PinLoginShown
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import kotlinx.coroutines.launch

class PinLoginShownEventTrigger(
    private val eventBus: Bus
) : TriggerBase() {


    // subscribe to the event bus on initialization
    init {

        // subscribe to events
        eventBus.register(this)

        // debug
        Tracer.traceInfo("Subscribing to PinLoginShown event")
    }

    /**
     * trigger() suspends and cannot be called from this non-suspending bus handler, so it is
     * launched in the application's UI thread scope.
     */
    @Subscribe
    fun onPinLoginShown(event: PinLoginShown) {

        // debug
        Tracer.traceInfo("PinLoginShown subscription invoked")

        // launch in UI thread scope
        CoroutineApplicationScope.uiThreadScope.launch {

            // fire the trigger
            trigger()
        }
    }
}
