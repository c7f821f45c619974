package com.belremex.cccone.services.authentication

import com.belremex.cccone.events.UserReauthenticatedEvent
import com.belremex.framework.core.android.objectModel.IDisposable
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Suspends callers until a UserReauthenticatedEvent arrives on the bus, allowing at most
 * maxRetries resumed waits across the life of this instance.
 */
open class AsyncReauthRetryManager(
        protected val eventBus: Bus,
        protected val maxRetries: Int)
    : IDisposable {

    protected var anonymousEventSubscriber: Any? = null
    protected val retryAttempts = AtomicInteger(0)
    protected val authFails = AtomicInteger(0)
    protected val isRegistered = AtomicBoolean(false)

    companion object {

        const val MAX_RETRIES = 1
    }

    /**
     * A call while a subscriber is registered returns without resuming, so that caller stays
     * suspended until cancelled.
     */
    protected open suspend fun registerSubscriberAsync(): UserReauthenticatedEvent {
        return suspendCancellableCoroutine { continuation ->
            // If our main thread gets called more than once bail
            if (anonymousEventSubscriber != null) {
                return@suspendCancellableCoroutine
            }
            continuation.invokeOnCancellation {
                unregisterSubscriber()
            }
            // Create our anonymous class subscriber
            anonymousEventSubscriber = object {
                @Subscribe
                fun onUserReauthenticated(userReauthenticatedEvent: UserReauthenticatedEvent) {
                    // retryAttempts is never reset, so once maxRetries events have been delivered
                    // every later event cancels the waiting coroutine.
                    if (retryAttempts.incrementAndGet() <= maxRetries) {
                        unregisterSubscriber()
                        continuation.resume(userReauthenticatedEvent)
                    } else {
                        unregisterSubscriber()
                        continuation.cancel(Exception("Max retry attempts have been met."))
                    }
                }
            }
            // Register the anonymous class as a subscriber
            eventBus.register(anonymousEventSubscriber)
            // Set after register so unregisterSubscriber skips the bus until registration has
            // happened.
            isRegistered.set(true)
        }
    }

    /**
     * The subscriber object is cleared after unregistering, so a later registerSubscriberAsync call
     * can register a new one.
     */
    protected fun unregisterSubscriber() {
        // make sure we unregister only if previously registered
        if (anonymousEventSubscriber != null && isRegistered.get()) {
            eventBus.unregister(anonymousEventSubscriber)
            isRegistered.set(false)
        }
        anonymousEventSubscriber = null
    }

    suspend fun waitForReauthAsync(): UserReauthenticatedEvent {
        // Runs on the main thread so subscriber registration and the event callback share one
        // thread.
        return withContext(Dispatchers.Main) {
            authFails.incrementAndGet()
            registerSubscriberAsync()
        }
    }

    private var _isDisposed = false
    override fun isDisposed(): Boolean {
        return _isDisposed
    }

    override fun dispose() {
        if (isDisposed) {
            return
        }
        unregisterSubscriber()
        _isDisposed = true
    }

    /**
     * True once at least maxRetries events have been consumed; authFails is not considered.
     */
    fun isExceededMaxRetry() = retryAttempts.get() >= maxRetries
}
