package com.belremex.cccone.xrfmobile.core

/**
 * Returns a new AndroidPlatform on each read.
 */
val platform: Platform get() = AndroidPlatform()
