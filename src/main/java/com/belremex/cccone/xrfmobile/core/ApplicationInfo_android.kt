package com.belremex.cccone.xrfmobile.core

/**
 * A new instance on each call; it holds no state, so sharing one is not required.
 */
fun getAppInfo(): IApplicationInfo = AndroidAppInfo()
