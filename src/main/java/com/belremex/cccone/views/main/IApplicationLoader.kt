/*
 * Declares a suspending data-load step that callers must run inside a coroutine.
 */
package com.belremex.cccone.views.main

interface IApplicationLoader {

    suspend fun loadDataAsync()
}
