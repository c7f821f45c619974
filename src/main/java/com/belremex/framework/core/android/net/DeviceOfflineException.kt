/*
 * A network exception whose message is always the fixed text "Device offline".
 */
package com.belremex.framework.core.android.net

class DeviceOfflineException : CCCNetworkException("Device offline")
