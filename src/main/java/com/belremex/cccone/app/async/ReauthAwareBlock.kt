package com.belremex.cccone.app.async

import com.belremex.cccone.services.authentication.ReauthRetryManager
import com.belremex.framework.core.android.async.Dispatcher
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.common.exceptions.InvalidServerSessionException
import com.belremex.framework.core.common.tools.isUnauthorizedError
import com.belremex.framework.core.common.tools.unwrapExceptionToTypes
import com.squareup.otto.Bus
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Async block with auto retrying capabilities.
 * Holds the [innerBlock] which should return it's result or throw an error.
 * If unauthed error occurs - it will subscribe to reauth event and rerun the whole async block.
 * @param innerBlock sync block executed in separate thread.
 * @param dispatcher Dispatcher for work in different threads.
 * @param eventBus Otto event bus to pass events to.
 */
abstract class ReauthAwareBlock<T>(
    eventBus: Bus,
    protected val dispatcher: Dispatcher,
    protected val innerBlock: () -> T
) : IDisposable, Closeable, CoroutineScope {
    /**
     * Job to signal other coroutines that all work should be completed.
     */
    override val coroutineContext: CoroutineContext = Job()

    /**
     * Protector of disposal state.
     */
    protected var disposed = AtomicBoolean(false)

    /**
     * Hash codes of throwables that were already handled.
     */
    private val handledThrowables: MutableSet<Int> = HashSet()

    /**
     * Created only when execute fails with a new unauthorized error; completed by the first later
     * result, either a successful execute or the rerun after reauth.
     */
    var reauthDeferred: CompletableDeferred<IResult<T>>? = null

    /**
     * Retry manager.
     */
    private val retryManager = ReauthRetryManager(eventBus) {
        // Called by the retry manager once auth is received; the rerun happens in this scope, so
        // disposing cancels it.
        launch(dispatcher.default()) {
            try {
                onReauthAsync().await().let {
                    reauthDeferred?.complete(it)
                }
            } catch (e: Throwable) {
                reauthDeferred?.complete(ReauthResult<T>(null, e, false))
            }
        }
    }

    /**
     * On reauth (auth retrieved) function - should be rerun after auth is received event.
     */
    abstract suspend fun onReauthAsync(): Deferred<IResult<T>>

    /**
     * To invoke on failures properly checking unauthed types and declared exceptions to pass.
     * @return true if the error is a not yet handled unauthorized error and reauth is awaited.
     */
    protected fun onFailure(throwable : Throwable): Boolean {
        // Unwrapping lets a session error nested inside a wrapper exception still count as
        // unauthorized.
        val error = throwable.unwrapExceptionToTypes(
            InvalidServerSessionException::class.java
        )
        // Only the first failure for a given throwable triggers reauth; a repeat of the same hash
        // code is returned as a plain failure.
        if (isUnauthorizedError(error) && !isErrorHandled(throwable)) {
            handleError(throwable)
            return true
        }
        return false
    }

    /**
     * Waits for reauth event.
     */
    private fun handleError(error: Throwable) {
        // The retry manager is notified on the main dispatcher, while the hash code is recorded at
        // once on the calling thread.
        launch(dispatcher.main()) {
            retryManager.authFailed()
        }
        // Identity is tracked by hash code, so two throwables with equal hash codes count as one.
        handledThrowables.add(error.hashCode())
    }

    /**
     * Checks if error was already handled.
     */
    protected fun isErrorHandled(throwable: Throwable): Boolean {
        val hashCode = throwable.hashCode()
        return hashCode in handledThrowables
    }

    override fun isDisposed(): Boolean {
        return disposed.get()
    }

    /**
     * Disposal of partial inner state.
     * Is free from any specific logic and can be overriden when needed.
     */
    override fun dispose() {
        if (isDisposed()) {
            return
        }
        // Cleanup runs before the flag is set, so a second call made during cleanup could run it
        // again.
        onDispose()
        disposed.getAndSet(true)
    }

    override fun close() {
        dispose()
    }

    /**
     * Run when [dispose] is being called. All logic at this point should be stopped and disposed.
     */
    protected fun onDispose() {
        // Stops reauth notifications before the scope is cancelled, so no new rerun is launched.
        retryManager.dispose()
        handledThrowables.clear()
        // Kill all launched coroutines within this scope.
        coroutineContext.cancel()
    }

    /**
     * Initial call that would be made properly - invokes inner block with proper policies.
     * @return Result with call.
     */
    @Suppress("UNCHECKED_CAST", "DeferredIsResult", "BlockingMethodInNonBlockingContext")
    open suspend fun execute(): Deferred<ReauthResult<T>> = async(dispatcher.default()) {
        // After disposal the block is not run and an empty result with no error is returned.
        if (!this@ReauthAwareBlock.isDisposed()) {
            try {
                ReauthResult<T>(innerBlock.invoke()).apply {
                    reauthDeferred?.complete(this)
                }
            } catch (e: Throwable) {
                val failedByUnauthed = onFailure(e)
                // Construct deferred that will be used in after reauth success event to assign result.
                if (failedByUnauthed) {
                    // Assigned after onFailure has already asked for reauth, so a very fast reauth
                    // could find no deferred to complete.
                    reauthDeferred = CompletableDeferred()
                }
                // The error is still returned; isUnauthed tells the caller to wait on
                // reauthDeferred instead.
                ReauthResult(null, e, failedByUnauthed)
            }
        } else {
            ReauthResult(null)
        }
    }
}
