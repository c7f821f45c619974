package com.belremex.cccone.xrfmobile.core

/**
 * A new instance on each read; it holds no state, so sharing one is not required.
 */
val appInfo: IApplicationInfo get() = AndroidAppInfo()
