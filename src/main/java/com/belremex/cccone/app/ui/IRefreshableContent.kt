package com.belremex.cccone.app.ui

import kotlinx.coroutines.Deferred

/**
 * Content (such as a [Fragment] or a [View] or a [ViewController]) that can have its
 * data refreshed. The refreshing may be local or remote, such as a server call.
 */
interface IRefreshableContent<T> {

    /**
     * Refresh the content of this supporting at least cancellation (it can be cancelled, even if
     * the task isn't supported/implemented.
     *
     * To support cancellation just use the designated [Deferred.isCancelled] and exit from suspension.
     */
    fun getRefreshTaskAsync(): Deferred<T>?

}
