package com.belremex.framework.core.android.async

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Represents a lifecycle-aware suspendable block of code to execute
 */
class LifecycleAwareSuspendBlock(
    private val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext = Job(),
    internal val innerBlock: () -> Unit)  : DefaultLifecycleObserver, CoroutineScope {

    /**
     * The state check happens when the block runs, not when it is created; when not started,
     * nothing is launched.
     */
    val block: suspend CoroutineScope.() -> Unit = {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Launched in the caller's scope, so it keeps the caller's dispatcher and job, and it is
            // also cancelled when this object's own job is cancelled at destroy.
            val inner = launch {
                innerBlock()
            }
            this@LifecycleAwareSuspendBlock.coroutineContext[Job]?.invokeOnCompletion { inner.cancel() }
        }
    }

    /**
     * Returns the block without running it; the caller must invoke it inside a CoroutineScope.
     */
    operator fun invoke(): suspend CoroutineScope.() -> Unit { return block }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // Cancels this scope's job, stopping coroutines launched from this object's own scope.
        coroutineContext.cancel()
    }
}
