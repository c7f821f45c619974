package com.belremex.cccone.app.ui

/**
 * Layout that has multiple pieces of content that is refreshable. It can refresh or update its contents.
 */
interface IRefreshableContentLayout {

    /**
     * Collection of content that will be refreshable. A call to [refreshContentAsync] will await for
     * all the results to arrive before completing the [Deferred] task.
     */
    fun getRefreshableContentList(): List<IRefreshableContent<*>>

    /**
     * To support cancellation just use the designated [Deferred.isCancelled] in combination with all
     * of the [refreshableContentList] and exit from suspension.
     */
    suspend fun refreshContentAsync()

}
