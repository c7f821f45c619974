/*
 * Command named ConnectedCommand carrying the client address, the device name, and the platform
 * string Android.
 */
package com.belremex.cccone.services.interceptor

import com.belremex.framework.core.android.tools.DeviceUtil

class InterceptConnectedCommand(val ipAddress: String) : IInterceptorCommand {
    override var name: String = "ConnectedCommand"
    var deviceName: String = DeviceUtil.getDeviceName()
    var platform: String = "Android"
}
