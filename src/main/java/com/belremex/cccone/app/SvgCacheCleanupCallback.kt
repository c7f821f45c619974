/*
 * Logs the outcome of an asynchronous SVG cache cleanup through Tracer, as info on completion or
 * as an error.
 */
package com.belremex.cccone.app

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.async.AsyncResultCallback

internal class SvgCacheCleanupCallback : AsyncResultCallback<Boolean> {

    override fun onSuccess(result: Boolean) {
        Tracer.traceInfo(if (result) "removed from cache one or more SVGs" else "no SVG removed from cache.")
    }

    override fun onFailure(throwable: Throwable) {
        // Failures are only logged here, never rethrown.
        Tracer.traceError(throwable, "failed to cleanup SVG cache.")
    }
}
