/*
 * Runs a re-authentication action each time a UserReauthenticatedEvent arrives on the Otto bus, up
 * to the retry limit, and skips it while the observed lifecycle is below STARTED. Construction
 * registers the instance as a lifecycle observer, and dispose unregisters the bus subscriber and
 * removes that observer.
 */
package com.belremex.cccone.services.authentication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.belremex.cccone.events.UserReauthenticatedEvent
import com.belremex.framework.core.android.objectModel.IDisposable
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

/**
 * A [ReauthRetryManager] that observes the given lifecycle and only runs the re-authentication
 * action while the lifecycle is at least started.
 */
class LifecycleAwareReauthRetryManager @JvmOverloads constructor(bus: Bus,
                                       private val lifecycle: Lifecycle,
                                       onReauthAction: () -> Unit,
                                       retries: Int = ReauthRetryManager.MAX_RETRIES) : ReauthRetryManager(bus, onReauthAction, retries), LifecycleObserver, IDisposable {

    init {
        lifecycle.addObserver(this)
    }

    override fun registerSubscriber() {
        // Returns early so a repeat call does not register a second subscriber on the bus.
        if (anonymousEventSubscriber != null) {
            return
        }

        anonymousEventSubscriber = object: Any() {
            @Subscribe
            fun onUserReauthenticated(event: UserReauthenticatedEvent) {
                // The event that pushes the count past maxRetries unregisters the subscriber
                // instead of acting.
                if (retryAttempts.incrementAndGet() > maxRetries) {
                    unregisterSubscriber()
                    return
                }

                // An event that arrives while the lifecycle is below STARTED still uses up an
                // attempt.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    onReauthAction()
                }
            }
        }

        eventBus.register(anonymousEventSubscriber)
        isRegistered.set(true)
    }

    override fun isDisposed(): Boolean {
        return isDisposed
    }

    override fun dispose() {
        // Repeated dispose calls do nothing after the first.
        if (isDisposed) {
            return
        }

        unregisterSubscriber()
        lifecycle.removeObserver(this)
        isDisposed = true
    }
}
