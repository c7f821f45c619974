/*
 * Base IOException for network failures; the companion factory builds the offline subtype but
 * returns it typed as this base class.
 */
package com.belremex.framework.core.android.net

import java.io.IOException

open class CCCNetworkException(msg: String? = null, cause: Throwable? = null) : IOException(msg, cause)
{
    constructor(msg: String): this(msg, null)

    constructor(cause: Throwable): this(null, cause)

    companion object
    {
        @JvmStatic
        fun createDeviceOfflineException(): CCCNetworkException
        {
            return DeviceOfflineException()
        }
    }
}
