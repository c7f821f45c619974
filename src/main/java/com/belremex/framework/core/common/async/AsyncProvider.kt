/*
 * Contract for fetching a T in a suspending call, with a separate cancel call.
 */
package com.belremex.framework.core.common.async

interface AsyncProvider<T> {
    suspend fun getAsync(): T
    fun cancelDownload()
}
