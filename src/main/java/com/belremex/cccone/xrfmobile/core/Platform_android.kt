package com.belremex.cccone.xrfmobile.core

/**
 * Returns a new AndroidPlatform on each call.
 */
fun getPlatform(): Platform = AndroidPlatform()
