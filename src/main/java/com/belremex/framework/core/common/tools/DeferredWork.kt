package com.belremex.framework.core.common.tools

import kotlinx.coroutines.Deferred

/**
 * A wrapper around an async operation.
 *
 * @property isBusy True if the operation is still running.
 * @property deferred The async work.
 */
data class DeferredWork<T>(val isBusy: Boolean, val deferred: Deferred<T>?)
