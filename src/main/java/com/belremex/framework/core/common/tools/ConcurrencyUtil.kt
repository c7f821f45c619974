/*
 * Wraps a new single-thread or fixed-size executor as a coroutine dispatcher; its threads stay
 * alive until that dispatcher is closed.
 */
package com.belremex.framework.core.common.tools

import java.util.concurrent.Executors

import kotlinx.coroutines.asCoroutineDispatcher

fun singleThreadDispatcher() =  Executors.newSingleThreadExecutor().asCoroutineDispatcher()
fun fixedThreadDispatcher(threads: Int) =  Executors.newFixedThreadPool(threads).asCoroutineDispatcher()
