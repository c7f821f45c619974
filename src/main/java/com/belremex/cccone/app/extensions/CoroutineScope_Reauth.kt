package com.belremex.cccone.app.extensions

import com.belremex.cccone.services.authentication.AsyncReauthRetryManager
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.squareup.otto.Bus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Extension function on CoroutineScope that will install reauth handling to the block of the launched
 * coroutine: on an unauthorized error it waits for reauthentication and then runs the retry block.
 */
fun CoroutineScope.launchWithRetryOnReauth(eventBus: Bus, block: suspend CoroutineScope.() -> Unit, retryBlock: suspend CoroutineScope.() -> Unit): Job = launch {
    try {
        block()
    }
    catch (throwable: Exception) {
        // Only unauthorized errors lead to a retry, and retryBlock runs at most once. Exceptions
        // thrown by retryBlock are not caught here.
        if (throwable.isUnauthorizedError()) {
            val reauthRetryManager = AsyncReauthRetryManager(maxRetries = AsyncReauthRetryManager.MAX_RETRIES, eventBus = eventBus)
            // Suspends until reauthentication completes, so the retry never starts before it.
            reauthRetryManager.waitForReauthAsync()

            retryBlock()
        }
    }
}
