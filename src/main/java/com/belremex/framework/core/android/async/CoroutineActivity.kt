package com.belremex.framework.core.android.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Specifies properties for android activities that work with coroutines
 */
interface CoroutineActivity : CoroutineScope {
    /**
     * Implementers typically combine this job into coroutineContext so it can be cancelled.
     */
    val job: Job
}
