/*
 * Reruns the wrapped block unchanged once reauth arrives and wraps its return value as a
 * successful ReauthResult.
 */
package com.belremex.cccone.app.async

import com.belremex.framework.core.android.async.Dispatcher
import com.squareup.otto.Bus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Basic reauth aware block that simply returns [innerBlock] call result.
 */
open class OnReauthRepeatBlock<T>(
    eventBus: Bus,
    dispatcher: Dispatcher,
    innerBlock: () -> T
) : ReauthAwareBlock<T>(eventBus, dispatcher, innerBlock) {

    override suspend fun onReauthAsync(): Deferred<ReauthResult<T>> {
        // Runs in this block's own Job scope, so dispose cancels a pending rerun.
        return async(dispatcher.default()) {
            // A throw here surfaces at await, where the retry manager stores it as an error
            // result.
            ReauthResult(innerBlock.invoke())
        }
    }
}
