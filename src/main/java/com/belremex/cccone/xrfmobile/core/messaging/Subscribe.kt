package com.belremex.cccone.xrfmobile.core.messaging

/**
 * Subscribe annotation.
 */
@Target(allowedTargets = [AnnotationTarget.FUNCTION])
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe
