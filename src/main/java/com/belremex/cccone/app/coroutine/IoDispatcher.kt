package com.belremex.cccone.app.coroutine

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * An annotation for scoping dispatchers with Hilt.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
