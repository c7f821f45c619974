/*
 * Orientation source; call beginListening before reading, and endListening when done.
 */
package com.belremex.framework.core.android.device

interface IDeviceOrientationService {

    fun beginListening()

    fun endListening()

    fun getCurrentDeviceOrientation(): DeviceOrientation

}
