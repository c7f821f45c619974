@file:JvmName("DispatcherKt")

package com.belremex.framework.core.android.async

/**
 * Defines the default implementation of a dispatcher delivery object
 */
fun getDefaultDispatcher(): Dispatcher = defaultDispatcher

private val defaultDispatcher: Dispatcher = object : Dispatcher { }
