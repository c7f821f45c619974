/*
 * Logs the outcome of an asynchronous bitmap cache cleanup through Tracer, as info on completion
 * or as an error.
 */
package com.belremex.cccone.app

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.async.AsyncResultCallback

internal class BitmapCacheCleanupCallback : AsyncResultCallback<Boolean> {

    override fun onSuccess(result: Boolean) {
        // True means at least one bitmap was removed.
        Tracer.traceInfo(if (result) "removed from cache one or more bitmaps" else "no bitmaps removed from cache.")
    }

    override fun onFailure(throwable: Throwable) {
        Tracer.traceError(throwable, "failed to cleanup bitmap cache.")
    }
}
