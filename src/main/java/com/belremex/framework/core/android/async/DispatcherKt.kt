@file:JvmName("DispatcherKt")

package com.belremex.framework.core.android.async

/**
 * Defines the default implementation of a dispatcher delivery object
 */
val DefaultDispatcher: Dispatcher = object : Dispatcher { }
